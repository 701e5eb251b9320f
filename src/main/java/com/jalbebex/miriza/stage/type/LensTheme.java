/*
 * Pairs each theme constant with its raw string and keeps an Apollo EnumType descriptor named
 * LensTheme that lists LIGHT and DARK.
 */
package com.jalbebex.miriza.stage.type;

import api.LensThemeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LensTheme {
    LIGHT("LIGHT"),
    DARK("DARK"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LensThemeCompanion Companion = new LensThemeCompanion();

    /**
     * UNKNOWN__ is absent from this list, so getEntries() returns 3 constants while the descriptor
     * names only 2.
     */
    private static final EnumType type = new EnumType("LensTheme", SupportHelpers.immutableListOf(new String[]{"LIGHT", "DARK"}));
    private final String rawValue;

    LensTheme(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        // Returns the string given to the constructor, e.g. DARK yields "DARK".
        return rawValue;
    }
}
