/*
 * Enumerates the resource filter fields FILE_NAME and UPLOADED_BY with matching wire strings, and
 * wraps them in an Apollo EnumType and an EnumEntries view.
 */
package com.jalbebex.miriza.stage.type;

import api.ResourcesFilterFieldCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ResourcesFilterField {
  FILE_NAME("FILE_NAME"),
  UPLOADED_BY("UPLOADED_BY"),
  /**
   * UNKNOWN__ is the last constant, ordinal 2, and is the only one the EnumType below omits.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ResourcesFilterField(String rawValue) {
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

  public static final ResourcesFilterFieldCompanion Companion = new ResourcesFilterFieldCompanion();

  private static final EnumType type = new EnumType(
      "ResourcesFilterField",
      SupportHelpers.immutableListOf(
          "FILE_NAME",
          "UPLOADED_BY"
      )
  );

  /**
   * values() already holds all three constants when this runs, because enum constants are created
   * before the other static fields.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
