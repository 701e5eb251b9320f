/*
 * Models the GraphQL enum Enum_GateKeeperEnable with constants Off, Auto and Specify, each storing
 * its own name as rawValue, and a UNKNOWN__ constant outside the schema list.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_GateKeeperEnableCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_GateKeeperEnable {
  Off("Off"),
  Auto("Auto"),
  Specify("Specify"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_GateKeeperEnable(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_GateKeeperEnableCompanion Companion = new Enum_GateKeeperEnableCompanion();
  
  private static final EnumType type = new EnumType(
         "Enum_GateKeeperEnable",
         SupportHelpers.immutableListOf(new String[]{
            "Off",
            "Auto",
            "Specify"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  /**
   * Built from values() after every constant exists, so entries holds all four in declaration
   * order, with UNKNOWN__ last at ordinal 3.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
