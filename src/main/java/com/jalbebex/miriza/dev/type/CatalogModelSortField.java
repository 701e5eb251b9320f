/*
 * Mirrors the GraphQL enum CatalogModelSortField, whose only schema value is NAME. Each constant
 * stores its schema string in rawValue. The entries list, companion and EnumType descriptor are
 * static and are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogModelSortFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The catalog models can be sorted by one of these fields.
 */
public enum CatalogModelSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogModelSortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogModelSortFieldCompanion Companion = new CatalogModelSortFieldCompanion();
    private static final EnumType type = new EnumType("CatalogModelSortField", CollectionsKt.listOf("NAME"));
    private final String rawValue;

    /**
     * Each constant passes its own name as the string, so NAME stores "NAME" and UNKNOWN__ stores
     * "UNKNOWN__".
     */
    CatalogModelSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogModelSortField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
