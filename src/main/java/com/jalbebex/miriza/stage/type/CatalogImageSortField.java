/*
 * Represents the GraphQL enum CatalogImageSortField as Java constants with wire strings and an
 * Apollo EnumType descriptor that names NAME as its only schema value.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.ChargeCaseFlag;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / Image query results.
 */
public enum CatalogImageSortField {
    NAME("NAME"),
    /**
     * Kept as a Java constant but omitted from the descriptor list, so it appears in getEntries()
     * but not among the descriptor's values.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogImageSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final ChargeCaseFlag Companion = new ChargeCaseFlag();

    private final static EnumType type =
            new EnumType("CatalogImageSortField",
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
