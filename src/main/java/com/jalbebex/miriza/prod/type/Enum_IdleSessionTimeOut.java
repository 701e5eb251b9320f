/*
 * Defines the GraphQL enum Enum_IdleSessionTimeOut as twelve schema constants and a final
 * UNKNOWN__, with each rawValue equal to the constant name. The static type field names the schema
 * values, and entries wraps values() for list-style access.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_IdleSessionTimeOutCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_IdleSessionTimeOut {
  ONE("ONE"),
  THREE("THREE"),
  FIVE("FIVE"),
  ONE0("ONE0"),
  ONE5("ONE5"),
  TWO0("TWO0"),
  THREE0("THREE0"),
  FOUR5("FOUR5"),
  SIX0("SIX0"),
  ONE20("ONE20"),
  TWO40("TWO40"),
  FOUR80("FOUR80"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_IdleSessionTimeOut(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_IdleSessionTimeOutCompanion Companion = new Enum_IdleSessionTimeOutCompanion();
  
  /**
   * Order here follows the declaration order above minus UNKNOWN__: 12 names, ONE first and FOUR80
   * last, against 13 constants in entries.
   */
  private static final EnumType type = new EnumType(
         "Enum_IdleSessionTimeOut",
         SupportHelpers.immutableListOf(new String[]{
            "ONE",
            "THREE",
            "FIVE",
            "ONE0",
            "ONE5",
            "TWO0",
            "THREE0",
            "FOUR5",
            "SIX0",
            "ONE20",
            "TWO40",
            "FOUR80"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
