/*
 * Defines Full and Half as constants, each holding its name as a raw string, plus UNKNOWN__ for
 * values outside the pair. The static type lists only "Full" and "Half". getEntries returns the
 * cached EnumEntries of all three constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.EthernetDuplexModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_EthernetDuplexMode  {
    Full("Full"),
    Half("Half"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    /**
     * Initialized after the constants because Java creates enum constants before the other static
     * fields, so values() is already complete here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final EthernetDuplexModeCompanion Companion = new EthernetDuplexModeCompanion();
  
    private static final EnumType type = new EnumType("Enum_EthernetDuplexMode", kotlin.collections.CollectionsKt.listOf(new String[]{"Full", "Half"}));
  
  private final String rawValue;

  Enum_EthernetDuplexMode(final String rawValue) {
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
