/*
 * Represents the GraphQL enum Enum_LogSpacemonitoringFoldernameOption with SystemNameAndTimestamp,
 * Timestamp and Custom plus UNKNOWN__, each rawValue copying the constant name character for
 * character. The type descriptor and entries list are static and built once when the class loads.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_LogSpacemonitoringFoldernameOptionCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogSpacemonitoringFoldernameOption {
  SystemNameAndTimestamp("SystemNameAndTimestamp"),
  Timestamp("Timestamp"),
  Custom("Custom"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_LogSpacemonitoringFoldernameOption(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the string fixed in the constructor, so for every constant the result matches name();
   * a constant renamed without its argument would break that match.
   */
  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_LogSpacemonitoringFoldernameOptionCompanion Companion = new Enum_LogSpacemonitoringFoldernameOptionCompanion();
  
  private static final EnumType type = new EnumType(
         "Enum_LogSpacemonitoringFoldernameOption",
         SupportHelpers.immutableListOf(new String[]{
            "SystemNameAndTimestamp",
            "Timestamp",
            "Custom"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
