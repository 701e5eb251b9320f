/*
 * Binds the four Enum_CameraTrackingMode schema values to Java constants whose raw value repeats
 * the name, plus UNKNOWN__; Off is an ordinary schema value, not the fallback. Static fields build
 * a list of all five constants and an Apollo EnumType descriptor of the four schema names.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraTrackingModeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTrackingMode {/** <code>FrameSpeaker</code> */
  FrameSpeaker("FrameSpeaker"),
  /** <code>FrameGroup</code> */
  FrameGroup("FrameGroup"),
  /** <code>FrameGroupWithTransition</code> */
  FrameGroupWithTransition("FrameGroupWithTransition"),
  /** <code>Off</code> */
  Off("Off"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds five constants in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraTrackingMode(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraTrackingModeCompanion Companion = new CameraTrackingModeCompanion();

  /**
   * Lists four names matching the first four constants in order, with UNKNOWN__ left out.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraTrackingMode",
          SupportHelpers.immutableListOf(new String[] {
              "FrameSpeaker", "FrameGroup", "FrameGroupWithTransition", "Off"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
