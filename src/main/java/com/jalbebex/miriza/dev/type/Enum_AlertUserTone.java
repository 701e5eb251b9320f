/*
 * Binds each Enum_AlertUserTone schema value to a Java constant whose raw value is the same
 * string, plus an UNKNOWN__ constant. Class loading builds a list of every constant and an Apollo
 * EnumType descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.AlertUserToneCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AlertUserTone {/** <code>Tone_1</code> */
  Tone_1("Tone_1"),
  /** <code>Tone_2</code> */
  Tone_2("Tone_2"),
  /** <code>Tone_3</code> */
  Tone_3("Tone_3"),
  /** <code>Tone_4</code> */
  Tone_4("Tone_4"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds five constants in declaration order; values() already works here because enum constants
   * are set up before other static fields.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_AlertUserTone(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final AlertUserToneCompanion Companion = new AlertUserToneCompanion();

  /**
   * Names four values, because UNKNOWN__ is left out of the descriptor.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_AlertUserTone", SupportHelpers.immutableListOf(new String[] {"Tone_1", "Tone_2", "Tone_3",
          "Tone_4"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
