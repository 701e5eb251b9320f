/*
 * Defines Both, People and Content as constants, each carrying its name as a raw string, and
 * UNKNOWN__ for values outside them. type pairs the enum name with those three strings. getEntries
 * returns $ENTRIES, a single EnumEntries built from values() that lists all four constants in
 * order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.ContentQualityPreferenceCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_ContentQualityPreference  {
    Both("Both"),
    People("People"),
    Content("Content"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final ContentQualityPreferenceCompanion Companion = new ContentQualityPreferenceCompanion();
  
    private static final EnumType type = new EnumType("Enum_ContentQualityPreference", kotlin.collections.CollectionsKt.listOf(new String[]{"Both", "People", "Content"}));
  
  private final String rawValue;

  Enum_ContentQualityPreference(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  /**
   * Returns the string set by the constructor, so Content yields "Content" and UNKNOWN__ yields
   * "UNKNOWN__".
   */
  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
