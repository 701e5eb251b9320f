/*
 * Enumerates the rate options from IMMEDIATE to WEEKLY with matching wire strings, an Apollo
 * EnumType that names all ten of them, and an UNKNOWN__ constant outside that list.
 */
package com.jalbebex.miriza.stage.type;

import api.RateCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Rate {
  IMMEDIATE("IMMEDIATE"),
  INTERVAL_15M("INTERVAL_15M"),
  INTERVAL_30M("INTERVAL_30M"),
  INTERVAL_1H("INTERVAL_1H"),
  INTERVAL_2H("INTERVAL_2H"),
  INTERVAL_4H("INTERVAL_4H"),
  INTERVAL_6H("INTERVAL_6H"),
  INTERVAL_12H("INTERVAL_12H"),
  DAILY("DAILY"),
  WEEKLY("WEEKLY"),
  /**
   * Declaration order fixes ordinals, so IMMEDIATE is 0, WEEKLY is 9 and UNKNOWN__ is 10;
   * inserting a constant shifts every later ordinal and the order of getEntries.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Rate(String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor through which the companion reads the type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getRawValue() {
    return rawValue;
  }

  public static final RateCompanion Companion = new RateCompanion();

  /**
   * Lists the ten known raw values in the same order as the constants above.
   */
  private static final EnumType type = new EnumType(
      "Rate",
      SupportHelpers.immutableListOf(
          "IMMEDIATE",
          "INTERVAL_15M",
          "INTERVAL_30M",
          "INTERVAL_1H",
          "INTERVAL_2H",
          "INTERVAL_4H",
          "INTERVAL_6H",
          "INTERVAL_12H",
          "DAILY",
          "WEEKLY"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
