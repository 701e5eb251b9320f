/*
 * Maps the two period types HOURLY and DAILY to their wire strings and exposes them through an
 * Apollo EnumType, with UNKNOWN__ left out of that list.
 */
package com.jalbebex.miriza.stage.type;

import api.RoomVizLlmInferencePeriodTypeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RoomVizLlmInferencePeriodType {
  HOURLY("HOURLY"),
  /**
   * DAILY here is a distinct constant from Rate.DAILY even though both carry the raw string
   * "DAILY".
   */
  DAILY("DAILY"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RoomVizLlmInferencePeriodType(String rawValue) {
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

  public static final RoomVizLlmInferencePeriodTypeCompanion Companion = new RoomVizLlmInferencePeriodTypeCompanion();

  private static final EnumType type = new EnumType(
      "RoomVizLlmInferencePeriodType",
      SupportHelpers.immutableListOf(
          "HOURLY",
          "DAILY"
      )
  );

  /**
   * Three entries: HOURLY, DAILY, UNKNOWN__.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
