/*
 * Mirrors the GraphQL enum CatalogProductSortField, whose only schema value is NAME. Each constant
 * keeps its schema string in rawValue. The static entries list, companion and EnumType descriptor
 * are created once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogProductSortFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The catalog products can be sorted by one of these fields.
 */
public enum CatalogProductSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogProductSortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogProductSortFieldCompanion Companion = new CatalogProductSortFieldCompanion();
    /**
     * The descriptor is named after the schema type and lists only NAME, leaving UNKNOWN__ out.
     */
    private static final EnumType type = new EnumType("CatalogProductSortField", CollectionsKt.listOf("NAME"));
    private final String rawValue;

    CatalogProductSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogProductSortField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
