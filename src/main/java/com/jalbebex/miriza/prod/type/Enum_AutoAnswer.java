/*
 * Defines Yes, No and Do_Not_Disturb as constants whose raw strings match their names, with
 * UNKNOWN__ standing for anything else. The static type descriptor lists only the three known
 * strings. $ENTRIES, built from values() once the constants exist, holds all four.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.SettingTranslationSource;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AutoAnswer  {
    Yes("Yes"),
    No("No"),
    Do_Not_Disturb("Do_Not_Disturb"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final SettingTranslationSource Companion = new SettingTranslationSource();
  
    private static final EnumType type = new EnumType("Enum_AutoAnswer", kotlin.collections.CollectionsKt.listOf(new String[]{"Yes", "No", "Do_Not_Disturb"}));
  
  /**
   * Set once per constant by the constructor and never changed; UNKNOWN__ gets the string
   * "UNKNOWN__", which type does not list.
   */
  private final String rawValue;

  Enum_AutoAnswer(final String rawValue) {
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
