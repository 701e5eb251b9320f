/*
 * Defines four constants, FrameSpeaker, FrameGroup, FrameGroupWithTransition and Off, each
 * carrying its name as a raw string, plus UNKNOWN__ for other values. The static type records the
 * enum name and the four known strings. $ENTRIES keeps all five constants in declaration order for
 * getEntries.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraTrackingModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTrackingMode  {
    FrameSpeaker("FrameSpeaker"),
    FrameGroup("FrameGroup"),
    FrameGroupWithTransition("FrameGroupWithTransition"),
    /**
     * Off is an ordinary known value at ordinal 3; only UNKNOWN__, at ordinal 4, is left out of
     * type.
     */
    Off("Off"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraTrackingModeCompanion Companion = new CameraTrackingModeCompanion();
  
    private static final EnumType type = new EnumType("Enum_CameraTrackingMode", kotlin.collections.CollectionsKt.listOf(new String[]{"FrameSpeaker", "FrameGroup", "FrameGroupWithTransition", "Off"}));
  
  private final String rawValue;

  Enum_CameraTrackingMode(final String rawValue) {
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
