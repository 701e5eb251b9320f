/*
 * Maps the GraphQL enum Enum_MaxSessions onto nine constants from ONE0 to FIVE0 and a trailing
 * UNKNOWN__, each keeping its own name as rawValue.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_MaxSessionsCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxSessions {
  ONE0("ONE0"),
  ONE5("ONE5"),
  TWO0("TWO0"),
  TWO5("TWO5"),
  THREE0("THREE0"),
  THREE5("THREE5"),
  FOUR0("FOUR0"),
  FOUR5("FOUR5"),
  FIVE0("FIVE0"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_MaxSessions(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * No lookup happens here; the method returns the field set once per constant when the class
   * loads.
   */
  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_MaxSessionsCompanion Companion = new Enum_MaxSessionsCompanion();
  
  /**
   * Descriptor names match the nine declared constants one for one, in order; entries, built from
   * values(), adds UNKNOWN__ as a tenth item at ordinal 9.
   */
  private static final EnumType type = new EnumType(
         "Enum_MaxSessions",
         SupportHelpers.immutableListOf(new String[]{
            "ONE0",
            "ONE5",
            "TWO0",
            "TWO5",
            "THREE0",
            "THREE5",
            "FOUR0",
            "FOUR5",
            "FIVE0"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
