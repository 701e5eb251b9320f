/*
 * Defines the GraphQL enum Enum_MaxBandWidth as thirty-four named constants and a final UNKNOWN__,
 * each rawValue matching its constant name. A static EnumType lists the thirty-four schema names,
 * while getEntries returns the Kotlin entries list built from values(), which also holds
 * UNKNOWN__, giving 35 items. Static initialization runs after the constants in textual order, so
 * entries sees every constant.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_MaxBandWidthCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxBandWidth {
  SIX4("SIX4"),
  ONE28("ONE28"),
  ONE92("ONE92"),
  TWO56("TWO56"),
  THREE20("THREE20"),
  THREE84("THREE84"),
  FOUR48("FOUR48"),
  FIVE12("FIVE12"),
  FIVE76("FIVE76"),
  SIX40("SIX40"),
  SEVEN04("SEVEN04"),
  SEVEN68("SEVEN68"),
  EIGHT32("EIGHT32"),
  EIGHT96("EIGHT96"),
  NINE60("NINE60"),
  ONE024("ONE024"),
  ONE088("ONE088"),
  ONE152("ONE152"),
  ONE216("ONE216"),
  ONE280("ONE280"),
  ONE344("ONE344"),
  ONE408("ONE408"),
  ONE472("ONE472"),
  ONE536("ONE536"),
  ONE600("ONE600"),
  ONE664("ONE664"),
  ONE728("ONE728"),
  ONE792("ONE792"),
  ONE856("ONE856"),
  ONE920("ONE920"),
  TWO048("TWO048"),
  THREE840("THREE840"),
  FOUR096("FOUR096"),
  SIX144("SIX144"),
  /**
   * Placed last, UNKNOWN__ takes ordinal 34, one past SIX144 at ordinal 33.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_MaxBandWidth(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_MaxBandWidthCompanion Companion = new Enum_MaxBandWidthCompanion();
  
  /**
   * Names run in declaration order from SIX4 to SIX144; a new constant declared above needs a
   * matching string here, or the descriptor and entries would differ by more than UNKNOWN__.
   */
  private static final EnumType type = new EnumType(
         "Enum_MaxBandWidth",
         SupportHelpers.immutableListOf(new String[]{
            "SIX4",
            "ONE28",
            "ONE92",
            "TWO56",
            "THREE20",
            "THREE84",
            "FOUR48",
            "FIVE12",
            "FIVE76",
            "SIX40",
            "SEVEN04",
            "SEVEN68",
            "EIGHT32",
            "EIGHT96",
            "NINE60",
            "ONE024",
            "ONE088",
            "ONE152",
            "ONE216",
            "ONE280",
            "ONE344",
            "ONE408",
            "ONE472",
            "ONE536",
            "ONE600",
            "ONE664",
            "ONE728",
            "ONE792",
            "ONE856",
            "ONE920",
            "TWO048",
            "THREE840",
            "FOUR096",
            "SIX144"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
