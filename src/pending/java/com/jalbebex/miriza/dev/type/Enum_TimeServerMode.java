package com.jalbebex.miriza.dev.type;

import companions.TimeServerModeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import x7.i_2;

/**
 * Each raw value equals its constant's name. Declaration order fixes ordinal() and the order of
 * entries, so moving a constant changes both.
 */
public enum Enum_TimeServerMode {

    Auto("Auto"),

    Manual("Manual"),

    Off("Off"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_TimeServerMode> entries;

    public static final TimeServerModeCompanion Companion;

    private static final i_2 type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_TimeServerMode.values());
        Companion = new TimeServerModeCompanion();
        // The three names are listed in declaration order. UNKNOWN__ is absent, so this list is
        // one shorter than entries.
        type = new i_2("Enum_TimeServerMode", SupportHelpers.immutableListOf("Auto", "Manual", "Off"));
    }

    private Enum_TimeServerMode(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final i_2 access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TimeServerMode> getEntries() {
        return Enum_TimeServerMode.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
