/*
 * Gives the GraphQL enum CatalogHPSkuSortField its Java constants, each keeping the wire string
 * passed to its constructor, and an Apollo EnumType descriptor named after the schema type with
 * NAME as its sole value.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.HpSkuSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / HPSku query results.
 */
public enum CatalogHPSkuSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogHPSkuSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Static fields are initialized after the constants, so values() already returns NAME and
     * UNKNOWN__ here.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final HpSkuSortFieldCompanion Companion = new HpSkuSortFieldCompanion();

    private final static EnumType type =
            new EnumType("CatalogHPSkuSortField",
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
