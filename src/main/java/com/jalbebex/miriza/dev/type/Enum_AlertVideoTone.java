/*
 * Binds each Enum_AlertVideoTone schema value, Tone_1 through Tone_10, to a Java constant carrying
 * the same string as its raw value, plus UNKNOWN__. At class load the constants are created first,
 * then the entries list, the Companion instance and the EnumType descriptor, in that textual
 * order.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.AlertVideoToneCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AlertVideoTone {/** <code>Tone_1</code> */
  Tone_1("Tone_1"),
  /** <code>Tone_2</code> */
  Tone_2("Tone_2"),
  /** <code>Tone_3</code> */
  Tone_3("Tone_3"),
  /** <code>Tone_4</code> */
  Tone_4("Tone_4"),
  /** <code>Tone_5</code> */
  Tone_5("Tone_5"),
  /** <code>Tone_6</code> */
  Tone_6("Tone_6"),
  /** <code>Tone_7</code> */
  Tone_7("Tone_7"),
  /** <code>Tone_8</code> */
  Tone_8("Tone_8"),
  /** <code>Tone_9</code> */
  Tone_9("Tone_9"),
  /** <code>Tone_10</code> */
  Tone_10("Tone_10"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds eleven constants, Tone_1 first and UNKNOWN__ last, matching ordinal order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_AlertVideoTone(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final AlertVideoToneCompanion Companion = new AlertVideoToneCompanion();

  /**
   * Lists ten names, one per schema value; UNKNOWN__ has no place here, so the descriptor and
   * entries differ in size by one.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_AlertVideoTone",
          SupportHelpers.immutableListOf(new String[] {
              "Tone_1", "Tone_2", "Tone_3", "Tone_4", "Tone_5", "Tone_6", "Tone_7", "Tone_8",
              "Tone_9", "Tone_10"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
