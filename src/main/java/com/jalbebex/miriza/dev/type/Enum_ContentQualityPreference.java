/*
 * Binds the Enum_ContentQualityPreference schema values Both, People and Content to Java constants
 * with the same raw strings, plus UNKNOWN__. The static entries list holds all four constants and
 * the Apollo EnumType descriptor names the three schema values.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.ContentQualityPreferenceCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_ContentQualityPreference {/** <code>Both</code> */
  Both("Both"),
  /** <code>People</code> */
  People("People"),
  /** <code>Content</code> */
  Content("Content"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds Both, People, Content and UNKNOWN__, at ordinals 0 to 3.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_ContentQualityPreference(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final ContentQualityPreferenceCompanion Companion = new ContentQualityPreferenceCompanion();

  /**
   * Lists three names in constant order, with UNKNOWN__ left out.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_ContentQualityPreference",
          SupportHelpers.immutableListOf(new String[] {"Both", "People", "Content"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
