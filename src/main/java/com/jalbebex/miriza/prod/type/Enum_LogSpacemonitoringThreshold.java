/*
 * Models the GraphQL enum Enum_LogSpacemonitoringThreshold as Off followed by nine constants
 * ending at ONE0, then UNKNOWN__, each rawValue equal to its name. Static fields are initialized
 * after all constants exist.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_LogSpacemonitoringThresholdCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogSpacemonitoringThreshold {
  Off("Off"),
  NINE0("NINE0"),
  EIGHT0("EIGHT0"),
  SEVEN0("SEVEN0"),
  SIX0("SIX0"),
  FIVE0("FIVE0"),
  FOUR0("FOUR0"),
  THREE0("THREE0"),
  TWO0("TWO0"),
  ONE0("ONE0"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_LogSpacemonitoringThreshold(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_LogSpacemonitoringThresholdCompanion Companion = new Enum_LogSpacemonitoringThresholdCompanion();
  
  /**
   * Ten schema names, Off first and ONE0 last, in the same order as the constants; UNKNOWN__ is
   * the eleventh constant and is not listed, so its ordinal is 10.
   */
  private static final EnumType type = new EnumType(
         "Enum_LogSpacemonitoringThreshold",
         SupportHelpers.immutableListOf(new String[]{
            "Off",
            "NINE0",
            "EIGHT0",
            "SEVEN0",
            "SIX0",
            "FIVE0",
            "FOUR0",
            "THREE0",
            "TWO0",
            "ONE0"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
