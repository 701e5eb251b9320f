/*
 * Binds the Enum_CameraVideoQuality schema values Sharpness and Motion to Java constants whose raw
 * value is that same string, plus UNKNOWN__. Class loading creates the constants, then the entries
 * list, the Companion instance and the EnumType descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraVideoQualityCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraVideoQuality {/** <code>Sharpness</code> */
  Sharpness("Sharpness"),
  /** <code>Motion</code> */
  Motion("Motion"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds three constants, with Sharpness at ordinal 0 and UNKNOWN__ at ordinal 2.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraVideoQuality(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraVideoQualityCompanion Companion = new CameraVideoQualityCompanion();

  /**
   * Lists two names, because UNKNOWN__ is left out of the descriptor, so the descriptor is one
   * shorter than entries.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraVideoQuality", SupportHelpers.immutableListOf(new String[] {"Sharpness", "Motion"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
