/*
 * Represents the GraphQL enum CatalogProductSortField by Java constants with their wire strings
 * and an Apollo EnumType descriptor that names NAME as the only schema value.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.CountContinuation;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / Product query results.
 */
public enum CatalogProductSortField {
    NAME("NAME"),
    /**
     * UNKNOWN__ stores "UNKNOWN__" as its raw value yet is left out of the descriptor list.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogProductSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Two entries, NAME then UNKNOWN__, in declaration order.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final CountContinuation Companion = new CountContinuation();

    private final static EnumType type =
            new EnumType("CatalogProductSortField",
                SupportHelpers.singletonListOf("NAME"));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
