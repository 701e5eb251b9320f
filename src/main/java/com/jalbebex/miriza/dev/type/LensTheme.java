/*
 * Mirrors the GraphQL enum LensTheme: constants hold their wire strings, and a static EnumType
 * lists LIGHT and DARK as schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.LensThemeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LensTheme {
    LIGHT("LIGHT"),
    DARK("DARK"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    LensTheme(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final LensThemeCompanion Companion = new LensThemeCompanion();

    /**
     * Lists the two schema values; UNKNOWN__, the third constant in entries, is excluded.
     */
    private static final EnumType type = new EnumType("LensTheme", SupportHelpers.listOf(new String[]{"LIGHT", "DARK"}));
}
