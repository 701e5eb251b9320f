/*
 * Enumerates the room sizes, from NONE to LARGE, with identical wire strings, and describes the
 * six known values to Apollo through an EnumType that skips UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import api.RoomSizeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RoomSize {
  NONE("NONE"),
  FOCUS("FOCUS"),
  HUDDLE("HUDDLE"),
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),
  LARGE("LARGE"),
  /**
   * NONE is a declared size, distinct from UNKNOWN__: it is listed in the descriptor and has
   * ordinal 0, while UNKNOWN__ has ordinal 6.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RoomSize(String rawValue) {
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

  public static final RoomSizeCompanion Companion = new RoomSizeCompanion();

  private static final EnumType type = new EnumType(
      "RoomSize",
      SupportHelpers.immutableListOf(
          "NONE",
          "FOCUS",
          "HUDDLE",
          "SMALL",
          "MEDIUM",
          "LARGE"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
