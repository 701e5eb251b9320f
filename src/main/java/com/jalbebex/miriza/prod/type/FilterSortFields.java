/*
 * Ties five enum constants to the string values of the GraphQL enum FilterSortFields and to an
 * Apollo EnumType descriptor of that enum. Each constant keeps its raw string, equal to its own
 * name, and the static block builds the descriptor after all constants exist.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.FilterSortFieldsCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FilterSortFields {
    FILTER_SORT_FILTER_ID("FILTER_SORT_FILTER_ID"),
    FILTER_SORT_FILTER_NAME("FILTER_SORT_FILTER_NAME"),
    FILTER_SORT_FILTER_CREATED_AT("FILTER_SORT_FILTER_CREATED_AT"),
    FILTER_SORT_FILTER_LATEST_UPDATE("FILTER_SORT_FILTER_LATEST_UPDATE"),
    /**
     * UNKNOWN__ carries a raw value but is absent from the descriptor's list, so getEntries() has
     * five items while the type names four.
     */
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FilterSortFieldsCompanion Companion;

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
        Companion = new FilterSortFieldsCompanion();
        type = new EnumType("FilterSortFields", SupportHelpers.immutableListOf(new String[]{"FILTER_SORT_FILTER_ID", "FILTER_SORT_FILTER_NAME", "FILTER_SORT_FILTER_CREATED_AT", "FILTER_SORT_FILTER_LATEST_UPDATE"}));
    }

    private FilterSortFields(String rawValue) {
        this.rawValue = rawValue;
    }
}
