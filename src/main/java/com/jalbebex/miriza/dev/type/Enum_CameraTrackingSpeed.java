/*
 * Binds the Enum_CameraTrackingSpeed schema values Slow, Normal and Fast to Java constants with
 * the same raw strings, plus UNKNOWN__. Class loading builds a list of every constant and an
 * Apollo EnumType descriptor of the schema values.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraTrackingSpeedCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTrackingSpeed {/** <code>Slow</code> */
  Slow("Slow"),
  /** <code>Normal</code> */
  Normal("Normal"),
  /** <code>Fast</code> */
  Fast("Fast"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds four constants: Slow, Normal, Fast and UNKNOWN__.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraTrackingSpeed(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraTrackingSpeedCompanion Companion = new CameraTrackingSpeedCompanion();

  /**
   * Lists three names; the descriptor omits UNKNOWN__, so it is one shorter than entries.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraTrackingSpeed", SupportHelpers.immutableListOf(new String[] {"Slow", "Normal", "Fast"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
