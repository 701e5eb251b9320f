/*
 * Binds the Enum_CameraSleepMode schema values Fast_Wake_Up and Save_Energy to Java constants with
 * identical raw strings, plus UNKNOWN__. Each constant's raw value is fixed at construction and
 * never reassigned, and the entries list and EnumType descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraSleepModeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraSleepMode {/** <code>Fast_Wake_Up</code> */
  Fast_Wake_Up("Fast_Wake_Up"),
  /** <code>Save_Energy</code> */
  Save_Energy("Save_Energy"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds three constants, with UNKNOWN__ last.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraSleepMode(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraSleepModeCompanion Companion = new CameraSleepModeCompanion();

  /**
   * Lists two names, and UNKNOWN__ is not among them.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraSleepMode", SupportHelpers.immutableListOf(new String[] {"Fast_Wake_Up", "Save_Energy"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
