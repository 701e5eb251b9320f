package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraTrackingSpeedCompanion;

import kotlin.enums.EnumEntriesKt;

import x7.i_2;

/**
 * Each raw value equals its constant name; UNKNOWN__ is the only constant not in type.
 */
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
     * Slow, Normal and Fast in declaration order; keep this array matching the constants, minus
     * UNKNOWN__.
     */
    private static final i_2 type = new i_2("Enum_CameraTrackingSpeed", kotlin.collections.CollectionsKt.listOf(new String[]{"Slow", "Normal", "Fast"}));
  
  private final String rawValue;

  Enum_CameraTrackingSpeed(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final i_2 access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
