/*
 * Mirrors the GraphQL enum FilterSortDirection, pairing each constant with its wire string and a
 * static EnumType naming ASC and DESC.
 */
package com.jalbebex.miriza.dev.type;

import companions.FilterSortDirectionCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FilterSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    /**
     * UNKNOWN__ is the third entry in entries but is not among the two values listed in type.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    FilterSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    /**
     * Returns the single descriptor built once at class load, not a new instance per call.
     */
    public static final EnumType access$getType$cp() { return type; }
    public static final FilterSortDirectionCompanion Companion = new FilterSortDirectionCompanion();

    private static final EnumType type = new EnumType("FilterSortDirection", SupportHelpers.listOf(new String[]{"ASC", "DESC"}));
}
