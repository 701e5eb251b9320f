/*
 * Binds the Enum_AudioOutMode schema values variable and fixed to Java constants of the same
 * spelling, plus UNKNOWN__; the lower-case constant names match the schema strings exactly. Static
 * fields build the full entry list and the EnumType descriptor once.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.AudioOutModeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AudioOutMode {/** <code>variable</code> */
  variable("variable"),
  /** <code>fixed</code> */
  fixed("fixed"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds three constants: variable, fixed and UNKNOWN__.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_AudioOutMode(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final AudioOutModeCompanion Companion = new AudioOutModeCompanion();

  /**
   * Lists two names, because UNKNOWN__ is not a schema value here.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_AudioOutMode", SupportHelpers.immutableListOf(new String[] {"variable", "fixed"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
