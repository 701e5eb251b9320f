/*
 * Holds the three time server modes and UNKNOWN__, each keeping a raw string equal to its name,
 * along with a shared entries list and a GraphQL type descriptor built once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.TimeServerModeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TimeServerMode {

    Auto("Auto"),

    Manual("Manual"),

    Off("Off"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_TimeServerMode> entries;

    public static final TimeServerModeCompanion Companion;

    private static final EnumType type;
    static {
        // values() returns a fresh array on each call, so building entries once here gives one
        // shared list: Auto, Manual, Off, UNKNOWN__.
        entries = EnumEntriesKt.enumEntries(Enum_TimeServerMode.values());
        Companion = new TimeServerModeCompanion();
        type = new EnumType("Enum_TimeServerMode", SupportHelpers.immutableListOf("Auto", "Manual", "Off"));
    }

    private Enum_TimeServerMode(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TimeServerMode> getEntries() {
        return Enum_TimeServerMode.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
