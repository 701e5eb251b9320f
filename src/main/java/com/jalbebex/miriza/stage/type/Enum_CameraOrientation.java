/*
 * Maps the GraphQL enum "Enum_CameraOrientation" onto Java constants, each storing its wire string
 * in rawValue. A static EnumType descriptor lists the schema values for the companion to read.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_CameraOrientationCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraOrientation {
    Normal("Normal"),
    Inverted("Inverted"),
    /**
     * Not in the descriptor list, so three constants stand against two schema strings.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraOrientationCompanion Companion = new Enum_CameraOrientationCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists Normal then Inverted, matching declaration order and case.
     */
    private static final EnumType type = new EnumType("Enum_CameraOrientation", SupportHelpers.immutableListOf(new String[]{"Normal", "Inverted"}));
    private final String rawValue;

    private Enum_CameraOrientation(String rawValue) {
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
