/*
 * Enumerates sort directions, ascending and descending, plus UNKNOWN__. Each constant carries its
 * raw string, and a Kotlin entries list and an Apollo EnumType descriptor are built once at class
 * load.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.ListSortDirectionCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ListSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds only ASC and DESC. UNKNOWN__ is a constant of the enum but is not named in the
     * descriptor.
     */
    private static final EnumType type = new EnumType("ListSortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
    private final String rawValue;
    public static final ListSortDirectionCompanion Companion = new ListSortDirectionCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private ListSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        // Returns the constructor's argument, which matches the constant name for all three
        // constants.
        return this.rawValue;
    }
}
