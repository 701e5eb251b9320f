/*
 * Maps the GraphQL enum "Enum_CameraGroupViewSize" onto Java constants whose rawValue is the
 * constant's own name. The EnumType descriptor built at class initialization lists the schema
 * values.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_CameraGroupViewSizeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraGroupViewSize {
    Wide("Wide"),
    Medium("Medium"),
    Tight("Tight"),
    /**
     * Left out of the descriptor, so getEntries holds four constants against three strings.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraGroupViewSizeCompanion Companion = new Enum_CameraGroupViewSizeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists Wide, Medium and Tight in the same order as the constants.
     */
    private static final EnumType type = new EnumType("Enum_CameraGroupViewSize", SupportHelpers.immutableListOf(new String[]{"Wide", "Medium", "Tight"}));
    private final String rawValue;

    private Enum_CameraGroupViewSize(String rawValue) {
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
