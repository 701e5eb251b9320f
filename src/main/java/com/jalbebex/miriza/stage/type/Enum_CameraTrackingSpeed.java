/*
 * Maps the GraphQL enum "Enum_CameraTrackingSpeed" onto Java constants whose rawValue equals their
 * name. A static EnumType descriptor built when the class initializes lists the schema values.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_CameraTrackingSpeedCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTrackingSpeed {
    Slow("Slow"),
    Normal("Normal"),
    Fast("Fast"),
    /**
     * Not in the descriptor list, so four constants stand against three strings.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraTrackingSpeedCompanion Companion = new Enum_CameraTrackingSpeedCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists Slow, Normal and Fast in declaration order. A new speed needs both a constant above
     * UNKNOWN__ and a string here.
     */
    private static final EnumType type = new EnumType("Enum_CameraTrackingSpeed", SupportHelpers.immutableListOf(new String[]{"Slow", "Normal", "Fast"}));
    private final String rawValue;

    private Enum_CameraTrackingSpeed(String rawValue) {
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
