/*
 * Binds the Enum_DateFormat schema values mm_dd_yyyy, dd_mm_yyyy and yyyy_mm_dd to Java constants
 * whose raw value is the same string, plus UNKNOWN__. The constants only carry these names;
 * nothing here parses or formats dates.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.DateFormatCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_DateFormat {/** <code>mm_dd_yyyy</code> */
  mm_dd_yyyy("mm_dd_yyyy"),
  /** <code>dd_mm_yyyy</code> */
  dd_mm_yyyy("dd_mm_yyyy"),
  /** <code>yyyy_mm_dd</code> */
  yyyy_mm_dd("yyyy_mm_dd"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds four constants, with UNKNOWN__ last.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_DateFormat(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final DateFormatCompanion Companion = new DateFormatCompanion();

  /**
   * Lists three names in constant order, because the descriptor omits UNKNOWN__.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_DateFormat", SupportHelpers.immutableListOf(new String[] {"mm_dd_yyyy", "dd_mm_yyyy",
          "yyyy_mm_dd"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
