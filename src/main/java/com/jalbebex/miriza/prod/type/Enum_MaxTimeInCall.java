/*
 * Expresses the GraphQL enum Enum_MaxTimeInCall as Off, fourteen constants whose names end in
 * _hour or _hours, and UNKNOWN__. Each rawValue repeats the constant name, suffix included, so
 * getRawValue and name() agree. The type descriptor and entries list are static and filled once
 * after the constants exist.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_MaxTimeInCallCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxTimeInCall {
  Off("Off"),
  ONE_hour("ONE_hour"),
  TWO_hours("TWO_hours"),
  THREE_hours("THREE_hours"),
  FOUR_hours("FOUR_hours"),
  FIVE_hours("FIVE_hours"),
  SIX_hours("SIX_hours"),
  SEVEN_hours("SEVEN_hours"),
  EIGHT_hours("EIGHT_hours"),
  NINE_hours("NINE_hours"),
  ONE0_hours("ONE0_hours"),
  ONE1_hours("ONE1_hours"),
  ONE2_hours("ONE2_hours"),
  TWO4_hours("TWO4_hours"),
  FOUR8_hours("FOUR8_hours"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_MaxTimeInCall(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_MaxTimeInCallCompanion Companion = new Enum_MaxTimeInCallCompanion();
  
  /**
   * Fifteen names, Off through FOUR8_hours, in declaration order; UNKNOWN__ is not included, so
   * its ordinal is 15.
   */
  private static final EnumType type = new EnumType(
         "Enum_MaxTimeInCall",
         SupportHelpers.immutableListOf(new String[]{
            "Off",
            "ONE_hour",
            "TWO_hours",
            "THREE_hours",
            "FOUR_hours",
            "FIVE_hours",
            "SIX_hours",
            "SEVEN_hours",
            "EIGHT_hours",
            "NINE_hours",
            "ONE0_hours",
            "ONE1_hours",
            "ONE2_hours",
            "TWO4_hours",
            "FOUR8_hours"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
