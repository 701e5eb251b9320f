/*
 * Mirrors the GraphQL enum CatalogManufacturerSortField, whose only schema value is NAME. Each
 * constant stores the string given to its constructor in rawValue. The static entries list,
 * companion and private EnumType descriptor are created once at class load, and the descriptor
 * reaches the companion through the access method.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogManufacturerSortFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The catalog manufacturers can be sorted by one of these fields.
 */
public enum CatalogManufacturerSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built once from values() after the constants are constructed, so getEntries always hands out
     * this one list.
     */
    private static final EnumEntries<CatalogManufacturerSortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogManufacturerSortFieldCompanion Companion = new CatalogManufacturerSortFieldCompanion();
    private static final EnumType type = new EnumType("CatalogManufacturerSortField", CollectionsKt.listOf("NAME"));
    private final String rawValue;

    CatalogManufacturerSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogManufacturerSortField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
