/*
 * Enumerates the RoomViz generation job statuses from PENDING to REGENERATING with matching wire
 * strings, an Apollo EnumType naming all eight, and an UNKNOWN__ constant outside it.
 */
package com.jalbebex.miriza.stage.type;

import api.RoomVizGenerationJobStatusCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RoomVizGenerationJobStatus {
  PENDING("PENDING"),
  STARTED("STARTED"),
  COMPLETED("COMPLETED"),
  FAILED("FAILED"),
  REJECTED("REJECTED"),
  ACCEPTED("ACCEPTED"),
  CANCELLED("CANCELLED"),
  REGENERATING("REGENERATING"),
  /**
   * ACCEPTED, REJECTED and CANCELLED also appear in RoomVizGenerationJobStatusInput, but as a
   * separate type; converting between them has to go through getRawValue or name().
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RoomVizGenerationJobStatus(String rawValue) {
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

  public static final RoomVizGenerationJobStatusCompanion Companion = new RoomVizGenerationJobStatusCompanion();

  private static final EnumType type = new EnumType(
      "RoomVizGenerationJobStatus",
      SupportHelpers.immutableListOf(
          "PENDING",
          "STARTED",
          "COMPLETED",
          "FAILED",
          "REJECTED",
          "ACCEPTED",
          "CANCELLED",
          "REGENERATING"
      )
  );

  /**
   * Nine entries, one more than the descriptor lists.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
