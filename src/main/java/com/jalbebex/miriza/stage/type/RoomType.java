/*
 * Pairs the three room types MTR, USER_CREATED and ZOOM with their wire strings and exposes them
 * through an Apollo EnumType, with UNKNOWN__ kept off that list.
 */
package com.jalbebex.miriza.stage.type;

import api.RoomTypeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RoomType {
  MTR("MTR"),
  USER_CREATED("USER_CREATED"),
  ZOOM("ZOOM"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RoomType(String rawValue) {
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

  /**
   * While this line runs, type below has not been assigned yet, since Java sets static fields in
   * textual order.
   */
  public static final RoomTypeCompanion Companion = new RoomTypeCompanion();

  private static final EnumType type = new EnumType(
      "RoomType",
      SupportHelpers.immutableListOf(
          "MTR",
          "USER_CREATED",
          "ZOOM"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
