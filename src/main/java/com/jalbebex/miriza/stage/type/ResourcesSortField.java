/*
 * Enumerates the fields resources can be sorted by, each with a matching wire string, and exposes
 * them through an Apollo EnumType and a Kotlin EnumEntries list that includes UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import api.ResourcesSortFieldCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ResourcesSortField {
  FILE_NAME("FILE_NAME"),
  UPLOADED_BY("UPLOADED_BY"),
  UPLOADED_TIME("UPLOADED_TIME"),
  FILE_SIZE("FILE_SIZE"),
  /**
   * With UNKNOWN__ last, getEntries returns five items while the descriptor lists four: FILE_NAME,
   * UPLOADED_BY, UPLOADED_TIME and FILE_SIZE.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ResourcesSortField(String rawValue) {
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

  public static final ResourcesSortFieldCompanion Companion = new ResourcesSortFieldCompanion();

  private static final EnumType type = new EnumType(
      "ResourcesSortField",
      SupportHelpers.immutableListOf(
          "FILE_NAME",
          "UPLOADED_BY",
          "UPLOADED_TIME",
          "FILE_SIZE"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
