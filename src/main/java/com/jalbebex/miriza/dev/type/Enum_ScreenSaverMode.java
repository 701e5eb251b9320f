/*
 * Represents the screen-saver modes as constants carrying raw strings equal to their names. A
 * static entries list and an Apollo EnumType describe the set.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.ScreenSaverModeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_ScreenSaverMode {
    Black("Black"),
    NoSignal("NoSignal"),
    /**
     * UNKNOWN__ is in entries but not in type. valueOf is case-sensitive, so valueOf("black")
     * throws IllegalArgumentException, while valueOf("Black") returns Black.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_ScreenSaverMode> entries = EnumEntriesKt.enumEntries(values());
    public static final ScreenSaverModeCompanion Companion = new ScreenSaverModeCompanion();
    private static final EnumType type = new EnumType("Enum_ScreenSaverMode", kotlin.collections.CollectionsKt.listOf(new String[]{"Black", "NoSignal"}));

    private final String rawValue;

    Enum_ScreenSaverMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_ScreenSaverMode> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
