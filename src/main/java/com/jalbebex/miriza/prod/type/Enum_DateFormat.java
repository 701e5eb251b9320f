/*
 * Defines mm_dd_yyyy, dd_mm_yyyy and yyyy_mm_dd as constants, each with a raw string equal to its
 * name, plus UNKNOWN__. The static type lists only the three known strings. $ENTRIES caches all
 * four constants for getEntries.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.DateFormatCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_DateFormat  {
    /**
     * The raw strings are plain names; nothing in this enum parses them or applies them as
     * patterns.
     */
    mm_dd_yyyy("mm_dd_yyyy"),
    dd_mm_yyyy("dd_mm_yyyy"),
    yyyy_mm_dd("yyyy_mm_dd"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final DateFormatCompanion Companion = new DateFormatCompanion();
  
    private static final EnumType type = new EnumType("Enum_DateFormat", kotlin.collections.CollectionsKt.listOf(new String[]{"mm_dd_yyyy", "dd_mm_yyyy", "yyyy_mm_dd"}));
  
  private final String rawValue;

  Enum_DateFormat(final String rawValue) {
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
