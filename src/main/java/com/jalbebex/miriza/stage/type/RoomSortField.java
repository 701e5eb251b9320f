/*
 * Maps the room sort fields to matching wire strings and exposes them through an Apollo EnumType
 * naming six values, plus a Kotlin EnumEntries list that adds UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import api.RoomSortFieldCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RoomSortField {
  ROOM_NAME("ROOM_NAME"),
  ROOM_CAPACITY("ROOM_CAPACITY"),
  ROOM_TYPE("ROOM_TYPE"),
  ROOM_SIZE("ROOM_SIZE"),
  SITE_NAME("SITE_NAME"),
  /**
   * ZOOM_STATUS shares its raw string with RoomFilterField.ZOOM_STATUS, but the two belong to
   * separate enum types and never compare equal.
   */
  ZOOM_STATUS("ZOOM_STATUS"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RoomSortField(String rawValue) {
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

  public static final RoomSortFieldCompanion Companion = new RoomSortFieldCompanion();

  private static final EnumType type = new EnumType(
      "RoomSortField",
      SupportHelpers.immutableListOf(
          "ROOM_NAME",
          "ROOM_CAPACITY",
          "ROOM_TYPE",
          "ROOM_SIZE",
          "SITE_NAME",
          "ZOOM_STATUS"
      )
  );

  /**
   * Seven entries, in declaration order.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
