/*
 * Binds the Enum_AutoAnswer schema values Yes, No and Do_Not_Disturb to Java constants with the
 * same raw string, plus UNKNOWN__. The static entries list holds every constant, while the Apollo
 * EnumType descriptor names only the schema values.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.AutoAnswerCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AutoAnswer {/** <code>Yes</code> */
  Yes("Yes"),
  /** <code>No</code> */
  No("No"),
  /** <code>Do_Not_Disturb</code> */
  Do_Not_Disturb("Do_Not_Disturb"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds four constants, in the order Yes, No, Do_Not_Disturb, UNKNOWN__.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_AutoAnswer(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final AutoAnswerCompanion Companion = new AutoAnswerCompanion();

  /**
   * Lists three names, matching the first three constants in order.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_AutoAnswer", SupportHelpers.immutableListOf(new String[] {"Yes", "No", "Do_Not_Disturb"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
