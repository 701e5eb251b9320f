/*
 * Maps the three response modes FORM_POST, QUERY and FRAGMENT to identical wire strings and
 * publishes them as an Apollo EnumType; UNKNOWN__ appears only among the Java constants and
 * entries.
 */
package com.jalbebex.miriza.stage.type;

import api.ResponseModeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ResponseMode {
  FORM_POST("FORM_POST"),
  QUERY("QUERY"),
  FRAGMENT("FRAGMENT"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ResponseMode(String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor through which the companion reads the type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  /**
   * Final and stored once in the constructor, so each constant returns the same string for its
   * whole life, for example FORM_POST gives "FORM_POST".
   */
  public final String getRawValue() {
    return rawValue;
  }

  public static final ResponseModeCompanion Companion = new ResponseModeCompanion();

  private static final EnumType type = new EnumType(
      "ResponseMode",
      SupportHelpers.immutableListOf(
          "FORM_POST",
          "QUERY",
          "FRAGMENT"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
