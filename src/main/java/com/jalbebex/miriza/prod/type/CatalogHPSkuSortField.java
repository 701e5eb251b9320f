/*
 * Names the fields catalog SKUs can be sorted on, as a GraphQL enum whose constants carry an equal
 * string in rawValue. A private Apollo EnumType is exposed through access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CatalogHPSkuSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogHPSkuSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    public static final CatalogHPSkuSortFieldCompanion Companion = new CatalogHPSkuSortFieldCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds NAME alone; UNKNOWN__ is not part of the schema type.
     */
    private static final EnumType type = new EnumType("CatalogHPSkuSortField", SupportHelpers.singletonListOf("NAME"));

    private final String rawValue;

    CatalogHPSkuSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
