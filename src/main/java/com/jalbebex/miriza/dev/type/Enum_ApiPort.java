/*
 * Binds the two Enum_ApiPort schema values, TWO3 and TWO4, to Java constants whose raw value
 * repeats the name, plus UNKNOWN__. The entries list and the EnumType descriptor are static and
 * built once.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.ApiPortCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_ApiPort {/** <code>TWO3</code> */
  TWO3("TWO3"),
  /** <code>TWO4</code> */
  TWO4("TWO4"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds three entries, since UNKNOWN__ is included.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_ApiPort(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final ApiPortCompanion Companion = new ApiPortCompanion();

  /**
   * Only TWO3 and TWO4 appear, because the descriptor skips UNKNOWN__.
   */
  private static final EnumType type =
      new EnumType("Enum_ApiPort", SupportHelpers.immutableListOf(new String[] {"TWO3", "TWO4"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
