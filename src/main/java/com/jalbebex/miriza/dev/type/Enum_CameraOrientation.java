/*
 * Binds the Enum_CameraOrientation schema values Normal and Inverted to Java constants whose raw
 * value equals the name, plus UNKNOWN__. The static entries list covers all three constants; the
 * Apollo EnumType descriptor covers the two schema values.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraOrientationCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraOrientation {/** <code>Normal</code> */
  Normal("Normal"),
  /** <code>Inverted</code> */
  Inverted("Inverted"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds Normal, Inverted and UNKNOWN__, at ordinals 0, 1 and 2.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraOrientation(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraOrientationCompanion Companion = new CameraOrientationCompanion();

  /**
   * Lists two names, in the same order as the first two constants.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraOrientation", SupportHelpers.immutableListOf(new String[] {"Normal", "Inverted"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
