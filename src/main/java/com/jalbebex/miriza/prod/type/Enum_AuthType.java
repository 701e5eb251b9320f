/*
 * Defines three constants whose raw strings equal their lowercase names, plus UNKNOWN__ for any
 * other value. The static EnumType names the enum and lists only the three known strings.
 * getEntries returns one EnumEntries, built once from values(), that also includes UNKNOWN__.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.DeviceConfig;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AuthType  {
    /**
     * Raw values keep the lowercase spelling of the names, so getRawValue on basic returns
     * "basic".
     */
    basic("basic"),
    anonymous("anonymous"),
    ntlm("ntlm"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final DeviceConfig Companion = new DeviceConfig();
  
    private static final EnumType type = new EnumType("Enum_AuthType", kotlin.collections.CollectionsKt.listOf(new String[]{"basic", "anonymous", "ntlm"}));
  
  private final String rawValue;

  Enum_AuthType(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
