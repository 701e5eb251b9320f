/*
 * Mirrors the GraphQL enum CatalogHPSkuSortField, whose only schema value is NAME. Each constant
 * keeps its schema string in rawValue. A companion instance and an EnumType descriptor are created
 * once at class load, and the companion reads the descriptor through the access method.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogHPSkuSortFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The catalog HP SKUs can be sorted by one of these fields.
 */
public enum CatalogHPSkuSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogHPSkuSortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogHPSkuSortFieldCompanion Companion = new CatalogHPSkuSortFieldCompanion();
    private static final EnumType type = new EnumType("CatalogHPSkuSortField", CollectionsKt.listOf("NAME"));
    /**
     * Final and set only in the constructor, so each constant's string never changes; for NAME it
     * is "NAME".
     */
    private final String rawValue;

    CatalogHPSkuSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogHPSkuSortField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
