/*
 * Mirrors the GraphQL enum FilterSortFields: each constant stores its wire string in rawValue, and
 * a static EnumType lists the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.FilterSortFieldsCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FilterSortFields {
    FILTER_SORT_FILTER_ID("FILTER_SORT_FILTER_ID"),
    FILTER_SORT_FILTER_NAME("FILTER_SORT_FILTER_NAME"),
    FILTER_SORT_FILTER_CREATED_AT("FILTER_SORT_FILTER_CREATED_AT"),
    FILTER_SORT_FILTER_LATEST_UPDATE("FILTER_SORT_FILTER_LATEST_UPDATE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    FilterSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The returned string always equals the constant's name, for example FILTER_SORT_FILTER_NAME
     * yields "FILTER_SORT_FILTER_NAME".
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final FilterSortFieldsCompanion Companion = new FilterSortFieldsCompanion();

    /**
     * Lists the four sort fields in declaration order; UNKNOWN__ is excluded, so entries has five
     * members against four here.
     */
    private static final EnumType type = new EnumType("FilterSortFields", SupportHelpers.listOf(new String[]{"FILTER_SORT_FILTER_ID", "FILTER_SORT_FILTER_NAME", "FILTER_SORT_FILTER_CREATED_AT", "FILTER_SORT_FILTER_LATEST_UPDATE"}));
}
