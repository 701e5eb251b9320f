/*
 * Pairs ASC and DESC with their raw strings, adds UNKNOWN__, and builds an Apollo EnumType
 * descriptor named ListSortDirection listing the first two.
 */
package com.jalbebex.miriza.stage.type;

import api.ListSortDirectionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ListSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Holds all 3 constants in declaration order, so ordinal 2 is UNKNOWN__ even though the
     * descriptor's list ends at DESC.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ListSortDirectionCompanion Companion = new ListSortDirectionCompanion();

    private static final EnumType type = new EnumType("ListSortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
    private final String rawValue;

    ListSortDirection(String rawValue) {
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
        // The value is fixed per constant; DESC returns "DESC".
        return rawValue;
    }
}
