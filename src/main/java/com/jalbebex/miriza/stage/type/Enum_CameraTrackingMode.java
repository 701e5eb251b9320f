/*
 * Maps the GraphQL enum "Enum_CameraTrackingMode" onto Java constants, each keeping its wire
 * string, the same as its name, in rawValue. A static EnumType descriptor lists the schema values,
 * and getEntries returns the constants in declaration order.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_CameraTrackingModeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTrackingMode {
    FrameSpeaker("FrameSpeaker"),
    FrameGroup("FrameGroup"),
    FrameGroupWithTransition("FrameGroupWithTransition"),
    Off("Off"),
    /**
     * Omitted from the descriptor, so getEntries holds five constants while the descriptor names
     * four.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraTrackingModeCompanion Companion = new Enum_CameraTrackingModeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * FrameGroup and FrameGroupWithTransition are separate strings. A match by rawValue must be
     * exact, not by prefix.
     */
    private static final EnumType type = new EnumType("Enum_CameraTrackingMode", SupportHelpers.immutableListOf(new String[]{"FrameSpeaker", "FrameGroup", "FrameGroupWithTransition", "Off"}));
    private final String rawValue;

    private Enum_CameraTrackingMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
