/*
 * Models a GraphQL enum of off, auto and UNKNOWN__ whose descriptor name matches the enum's own
 * name; each constant stores its name as rawValue.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_MonitorDisplay_Secondary_WillieCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorDisplay_Secondary_Willie {
  off("off"),
  auto("auto"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_MonitorDisplay_Secondary_Willie(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_MonitorDisplay_Secondary_WillieCompanion Companion = new Enum_MonitorDisplay_Secondary_WillieCompanion();
  
  private static final EnumType type = new EnumType(
         "Enum_MonitorDisplay_Secondary_Willie",
         SupportHelpers.immutableListOf(new String[]{
            "off",
            "auto"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  /**
   * Filled last during class initialization from values(), so it lists off, auto and UNKNOWN__ in
   * that order, three items against two descriptor names.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
