/*
 * Defines four constants, Off first, each with a raw string equal to its name, plus UNKNOWN__ for
 * other values. The static EnumType names the enum and lists the four known strings. getEntries
 * returns one EnumEntries, built once from values(), holding all five.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.DirectoryServerTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_DirectoryServerType  {
    /**
     * Off is one of the known values, listed first in type, and is distinct from UNKNOWN__.
     */
    Off("Off"),
    Microsoft("Microsoft"),
    LDAP("LDAP"),
    Polycom_GDS("Polycom_GDS"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final DirectoryServerTypeCompanion Companion = new DirectoryServerTypeCompanion();
  
    private static final EnumType type = new EnumType("Enum_DirectoryServerType", kotlin.collections.CollectionsKt.listOf(new String[]{"Off", "Microsoft", "LDAP", "Polycom_GDS"}));
  
  private final String rawValue;

  Enum_DirectoryServerType(final String rawValue) {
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
