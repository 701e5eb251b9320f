/*
 * Maps the GraphQL enum Enum_FailedLoginWindow onto a Java enum whose constants each carry a raw
 * string equal to their own name, plus a trailing UNKNOWN__ constant. The static EnumType built
 * from the 25 listed names describes the schema values, while getEntries exposes all 26 constants,
 * UNKNOWN__ included. Static fields initialize after the constants, in textual order: Companion,
 * then type, then entries.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_FailedLoginWindowCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_FailedLoginWindow {
  Off("Off"),
  ONE("ONE"),
  TWO("TWO"),
  THREE("THREE"),
  FOUR("FOUR"),
  FIVE("FIVE"),
  SIX("SIX"),
  SEVEN("SEVEN"),
  EIGHT("EIGHT"),
  NINE("NINE"),
  ONE0("ONE0"),
  ONE1("ONE1"),
  ONE2("ONE2"),
  ONE3("ONE3"),
  ONE4("ONE4"),
  ONE5("ONE5"),
  ONE6("ONE6"),
  ONE7("ONE7"),
  ONE8("ONE8"),
  ONE9("ONE9"),
  TWO0("TWO0"),
  TWO1("TWO1"),
  TWO2("TWO2"),
  TWO3("TWO3"),
  TWO4("TWO4"),
  /**
   * UNKNOWN__ stays last, so its ordinal equals the count of listed names, 25 here, and it is left
   * out of the type list below.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_FailedLoginWindow(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_FailedLoginWindowCompanion Companion = new Enum_FailedLoginWindowCompanion();
  
  private static final EnumType type = new EnumType(
         "Enum_FailedLoginWindow",
         SupportHelpers.immutableListOf(new String[]{
            "Off",
            "ONE",
            "TWO",
            "THREE",
            "FOUR",
            "FIVE",
            "SIX",
            "SEVEN",
            "EIGHT",
            "NINE",
            "ONE0",
            "ONE1",
            "ONE2",
            "ONE3",
            "ONE4",
            "ONE5",
            "ONE6",
            "ONE7",
            "ONE8",
            "ONE9",
            "TWO0",
            "TWO1",
            "TWO2",
            "TWO3",
            "TWO4"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
