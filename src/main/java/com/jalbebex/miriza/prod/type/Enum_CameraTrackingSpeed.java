/*
 * Defines Slow, Normal and Fast as constants whose raw strings equal their names, with UNKNOWN__
 * standing for any other value. type holds the enum name and the three known strings. getEntries
 * returns one cached EnumEntries of all four constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraTrackingSpeedCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTrackingSpeed  {
    Slow("Slow"),
    Normal("Normal"),
    Fast("Fast"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraTrackingSpeedCompanion Companion = new CameraTrackingSpeedCompanion();
  
    /**
     * Lists Slow, Normal and Fast in the same order as the constants, leaving out UNKNOWN__.
     */
    private static final EnumType type = new EnumType("Enum_CameraTrackingSpeed", kotlin.collections.CollectionsKt.listOf(new String[]{"Slow", "Normal", "Fast"}));
  
  private final String rawValue;

  Enum_CameraTrackingSpeed(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
