/*
 * Lists the room filter fields, from NAME through TAG_ID, with matching wire strings, and exposes
 * them via an Apollo EnumType and an EnumEntries view.
 */
package com.jalbebex.miriza.stage.type;

import api.RoomFilterFieldCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RoomFilterField {
  NAME("NAME"),
  ID("ID"),
  TYPE("TYPE"),
  SIZE("SIZE"),
  SITE_ID("SITE_ID"),
  NO_SITE("NO_SITE"),
  ZOOM_STATUS("ZOOM_STATUS"),
  TAG_NAME("TAG_NAME"),
  TAG_ID("TAG_ID"),
  /**
   * Nine fields precede UNKNOWN__, so its ordinal is 9 and getEntries has ten items against the
   * descriptor's nine.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RoomFilterField(String rawValue) {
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
   * Created before type is assigned, as static fields run in textual order after the constants.
   */
  public static final RoomFilterFieldCompanion Companion = new RoomFilterFieldCompanion();

  private static final EnumType type = new EnumType(
      "RoomFilterField",
      SupportHelpers.immutableListOf(
          "NAME",
          "ID",
          "TYPE",
          "SIZE",
          "SITE_ID",
          "NO_SITE",
          "ZOOM_STATUS",
          "TAG_NAME",
          "TAG_ID"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
