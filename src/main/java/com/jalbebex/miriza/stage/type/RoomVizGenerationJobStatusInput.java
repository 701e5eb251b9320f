/*
 * Holds three of the RoomVizGenerationJobStatus names as its own enum, with wire strings, an
 * Apollo EnumType for ACCEPTED, REJECTED and CANCELLED, and an UNKNOWN__ constant.
 */
package com.jalbebex.miriza.stage.type;

import api.RoomVizGenerationJobStatusInputCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RoomVizGenerationJobStatusInput {
  /**
   * Declared ACCEPTED, REJECTED, CANCELLED, an order that differs from RoomVizGenerationJobStatus,
   * where REJECTED comes before ACCEPTED, so ordinals do not line up between the two.
   */
  ACCEPTED("ACCEPTED"),
  REJECTED("REJECTED"),
  CANCELLED("CANCELLED"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RoomVizGenerationJobStatusInput(String rawValue) {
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

  public static final RoomVizGenerationJobStatusInputCompanion Companion = new RoomVizGenerationJobStatusInputCompanion();

  private static final EnumType type = new EnumType(
      "RoomVizGenerationJobStatusInput",
      SupportHelpers.immutableListOf(
          "ACCEPTED",
          "REJECTED",
          "CANCELLED"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
