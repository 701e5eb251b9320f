/*
 * Holds the two video-quality values of a GraphQL enum plus an UNKNOWN__ constant; getRawValue
 * returns the string given to the constructor, which matches the constant name in all three cases.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_CameraVideoQualityCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraVideoQuality {
    Sharpness("Sharpness"),
    Motion("Motion"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraVideoQualityCompanion Companion = new Enum_CameraVideoQualityCompanion();
    private final String rawValue;
    /**
     * values() yields a fresh array, here of three constants in declaration order, which
     * enumEntries wraps once so getEntries hands out the same list on each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_CameraVideoQuality", SupportHelpers.immutableListOf(new String[]{"Sharpness", "Motion"}));

    private Enum_CameraVideoQuality(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
