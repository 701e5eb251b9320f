/*
 * Mirrors the GraphQL enum FilterSortFields as four sort keys sharing the FILTER_SORT_FILTER_
 * prefix plus UNKNOWN__, each keeping its wire string. At class load it builds an entries list of
 * all five constants and an Apollo EnumType descriptor of the four keys.
 */
package com.jalbebex.miriza.stage.type;

import companions.FilterSortFieldsCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum FilterSortFields {
    /**
     * The prefix is part of each wire string passed to the constructor, so getRawValue returns the
     * full text, for example "FILTER_SORT_FILTER_NAME".
     */
    FILTER_SORT_FILTER_ID("FILTER_SORT_FILTER_ID"),
    FILTER_SORT_FILTER_NAME("FILTER_SORT_FILTER_NAME"),
    FILTER_SORT_FILTER_CREATED_AT("FILTER_SORT_FILTER_CREATED_AT"),
    FILTER_SORT_FILTER_LATEST_UPDATE("FILTER_SORT_FILTER_LATEST_UPDATE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    FilterSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Four strings in declaration order; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("FilterSortFields", SupportHelpers.immutableListOf(new String[]{
        "FILTER_SORT_FILTER_ID"
        , "FILTER_SORT_FILTER_NAME"
        , "FILTER_SORT_FILTER_CREATED_AT"
        , "FILTER_SORT_FILTER_LATEST_UPDATE"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final FilterSortFieldsCompanion Companion = new FilterSortFieldsCompanion();
}
