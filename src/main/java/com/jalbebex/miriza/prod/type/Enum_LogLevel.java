/*
 * Maps the GraphQL enum Enum_LogLevel onto Debug, Info, Warning, Error and Critical plus a
 * fallback UNKNOWN__, each storing its own name as the raw string.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_LogLevelCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogLevel {
  Debug("Debug"),
  Info("Info"),
  Warning("Warning"),
  Error("Error"),
  Critical("Critical"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_LogLevel(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_LogLevelCompanion Companion = new Enum_LogLevelCompanion();
  
  /**
   * The descriptor lists five names in declaration order; getEntries by contrast yields six
   * constants because it is built from values(), which includes UNKNOWN__.
   */
  private static final EnumType type = new EnumType(
         "Enum_LogLevel",
         SupportHelpers.immutableListOf(new String[]{
            "Debug",
            "Info",
            "Warning",
            "Error",
            "Critical"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
