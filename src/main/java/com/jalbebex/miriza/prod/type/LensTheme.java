/*
 * Maps the GraphQL enum LensTheme, with values LIGHT and DARK, to Java constants holding their raw
 * strings, and keeps a static Apollo EnumType for it.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.LensThemeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LensTheme {
    LIGHT("LIGHT"),
    DARK("DARK"),
    /**
     * UNKNOWN__ is a third constant outside the two schema values in the descriptor.
     */
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned once in the static block, before type, and never reassigned since it is final.
     */
    public static final LensThemeCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new LensThemeCompanion();
        type = new EnumType("LensTheme", SupportHelpers.immutableListOf(new String[]{"LIGHT", "DARK"}));
    }

    private LensTheme(String rawValue) {
        this.rawValue = rawValue;
    }
}
