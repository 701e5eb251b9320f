/*
 * Wraps the GraphQL enum Enum_MonitorDisplay_Primary in a Java enum of auto, manual and UNKNOWN__,
 * each storing its own name as rawValue.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_MonitorDisplay_PrimaryCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorDisplay_Primary {
  auto("auto"),
  manual("manual"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_MonitorDisplay_Primary(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_MonitorDisplay_PrimaryCompanion Companion = new Enum_MonitorDisplay_PrimaryCompanion();
  
  private static final EnumType type = new EnumType(
         "Enum_MonitorDisplay_Primary",
         SupportHelpers.immutableListOf(new String[]{
            "auto",
            "manual"
  }));

  /**
   * Exposes the private type descriptor through a public static method; each call returns the one
   * instance created at class load.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
