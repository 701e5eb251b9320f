/*
 * Binds each of the 25 Enum_AudioTransmitLevel schema values to a Java constant whose raw value is
 * the identical string, plus UNKNOWN__ as a 26th constant. Constants are declared in the same
 * order as the descriptor list, so an entry's ordinal equals its index in that list for every
 * value except UNKNOWN__, which sits last at ordinal 25. The static entries list and the Apollo
 * EnumType descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.AudioTransmitLevelCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AudioTransmitLevel {/** <code>NEG_6</code> */
  NEG_6("NEG_6"),
  /** <code>NEG_5</code> */
  NEG_5("NEG_5"),
  /** <code>NEG_4</code> */
  NEG_4("NEG_4"),
  /** <code>NEG_3</code> */
  NEG_3("NEG_3"),
  /** <code>NEG_2</code> */
  NEG_2("NEG_2"),
  /** <code>NEG_1</code> */
  NEG_1("NEG_1"),
  /** <code>ZERO</code> */
  ZERO("ZERO"),
  /** <code>ONE</code> */
  ONE("ONE"),
  /** <code>TWO</code> */
  TWO("TWO"),
  /** <code>THREE</code> */
  THREE("THREE"),
  /** <code>FOUR</code> */
  FOUR("FOUR"),
  /** <code>FIVE</code> */
  FIVE("FIVE"),
  /** <code>SIX</code> */
  SIX("SIX"),
  /** <code>SEVEN</code> */
  SEVEN("SEVEN"),
  /** <code>EIGHT</code> */
  EIGHT("EIGHT"),
  /** <code>NINE</code> */
  NINE("NINE"),
  /** <code>ONE0</code> */
  ONE0("ONE0"),
  /** <code>ONE1</code> */
  ONE1("ONE1"),
  /** <code>ONE2</code> */
  ONE2("ONE2"),
  /** <code>ONE3</code> */
  ONE3("ONE3"),
  /** <code>ONE4</code> */
  ONE4("ONE4"),
  /** <code>ONE5</code> */
  ONE5("ONE5"),
  /** <code>ONE6</code> */
  ONE6("ONE6"),
  /** <code>ONE7</code> */
  ONE7("ONE7"),
  /** <code>ONE8</code> */
  ONE8("ONE8"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds twenty-six constants; values() is already usable because enum constants are initialized
   * before the remaining static fields.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_AudioTransmitLevel(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final AudioTransmitLevelCompanion Companion = new AudioTransmitLevelCompanion();

  /**
   * Keep this list in the same order as the constants above if ordinals are compared with list
   * positions; UNKNOWN__ is left out.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_AudioTransmitLevel",
          SupportHelpers.immutableListOf(new String[] {
              "NEG_6", "NEG_5", "NEG_4", "NEG_3", "NEG_2", "NEG_1", "ZERO", "ONE", "TWO", "THREE",
              "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3",
              "ONE4", "ONE5", "ONE6", "ONE7", "ONE8"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
