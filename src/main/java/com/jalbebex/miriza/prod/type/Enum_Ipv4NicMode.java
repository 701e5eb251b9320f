/*
 * Wraps the GraphQL enum Enum_Ipv4NicMode in a Java enum of Automatically, Manually and UNKNOWN__,
 * where getRawValue returns the same text as name() for every constant.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_Ipv4NicModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_Ipv4NicMode {
  Automatically("Automatically"),
  Manually("Manually"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_Ipv4NicMode(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_Ipv4NicModeCompanion Companion = new Enum_Ipv4NicModeCompanion();
  
  /**
   * Only Automatically and Manually are registered in the descriptor; UNKNOWN__ exists solely on
   * the Java side, at ordinal 2.
   */
  private static final EnumType type = new EnumType(
         "Enum_Ipv4NicMode",
         SupportHelpers.immutableListOf(new String[]{
            "Automatically",
            "Manually"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
