/*
 * Defines three constants, each with a raw string identical to its name, plus UNKNOWN__ for any
 * other value. The static EnumType names the enum and lists the three known strings. getEntries
 * returns a single EnumEntries built once from values().
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.EthernetPortSpeedCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_EthernetPortSpeed  {
    ONE0Mbps("ONE0Mbps"),
    ONE00Mbps("ONE00Mbps"),
    ONE000Mbps("ONE000Mbps"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final EthernetPortSpeedCompanion Companion = new EthernetPortSpeedCompanion();
  
    private static final EnumType type = new EnumType("Enum_EthernetPortSpeed", kotlin.collections.CollectionsKt.listOf(new String[]{"ONE0Mbps", "ONE00Mbps", "ONE000Mbps"}));
  
  private final String rawValue;

  Enum_EthernetPortSpeed(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

    /**
     * Returns the same cached instance on every call; its last entry is UNKNOWN__, after the three
     * known constants.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
