/*
 * Defines the GraphQL enum CatalogModelSortField as Java constants holding wire strings, a list of
 * entries over them, and an Apollo EnumType descriptor that lists NAME only.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.EventOccurredContinuation;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / Model query results.
 */
public enum CatalogModelSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogModelSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final EventOccurredContinuation Companion = new EventOccurredContinuation();

    /**
     * Only NAME is listed; UNKNOWN__ has no schema value, so the descriptor has one name against
     * two constants.
     */
    private final static EnumType type =
            new EnumType("CatalogModelSortField",
                SupportHelpers.singletonListOf("NAME"));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Identical to name() for both constants.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
