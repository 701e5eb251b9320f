/*
 * Holds the GraphQL enum Enum_ScreenSaverMode as Black and NoSignal, plus an UNKNOWN__ fallback.
 * Each constant keeps its mixed-case schema string as rawValue, and one EnumType built at class
 * load lists the two schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.ScreenSaverModeCompanion;

import app.support3.SupportHelpers;

public enum Enum_ScreenSaverMode {
    Black("Black"),
    NoSignal("NoSignal"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ScreenSaverModeCompanion Companion = new ScreenSaverModeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_ScreenSaverMode", SupportHelpers.arrayListOf(new String[]{"Black", "NoSignal"}));
    }

    Enum_ScreenSaverMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the stored string. For NoSignal that is "NoSignal", with the same capitalisation as
     * the constant name.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

}
