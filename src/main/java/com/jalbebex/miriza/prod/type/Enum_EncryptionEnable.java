/*
 * Defines Off, When_Available, Required_Video and Required_All as constants whose raw strings
 * match their names, plus UNKNOWN__ for anything else. type records the enum name with those four
 * strings. $ENTRIES holds all five constants in declaration order, so ordinal 0 is Off and ordinal
 * 4 is UNKNOWN__.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.EncryptionEnableCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_EncryptionEnable  {
    Off("Off"),
    When_Available("When_Available"),
    Required_Video("Required_Video"),
    Required_All("Required_All"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final EncryptionEnableCompanion Companion = new EncryptionEnableCompanion();
  
    private static final EnumType type = new EnumType("Enum_EncryptionEnable", kotlin.collections.CollectionsKt.listOf(new String[]{"Off", "When_Available", "Required_Video", "Required_All"}));
  
  /**
   * Final and set once in the constructor, so a constant's raw string cannot change after class
   * initialization.
   */
  private final String rawValue;

  Enum_EncryptionEnable(final String rawValue) {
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
