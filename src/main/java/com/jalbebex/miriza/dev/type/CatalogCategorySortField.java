/*
 * Mirrors the GraphQL enum CatalogCategorySortField as Java constants, each holding the exact
 * schema string in rawValue. The entries list, the companion and an EnumType descriptor are static
 * and are all built once when the class loads. The descriptor is private and reaches the companion
 * only through the access method.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogCategorySortFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The catalog categories can be sorted by one of these fields.
 */
public enum CatalogCategorySortField {
    NAME("NAME"),
    /**
     * UNKNOWN__ gets a constructor string like NAME, but the descriptor's value list below leaves
     * it out.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogCategorySortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogCategorySortFieldCompanion Companion = new CatalogCategorySortFieldCompanion();
    private static final EnumType type = new EnumType("CatalogCategorySortField", CollectionsKt.listOf("NAME"));
    private final String rawValue;

    CatalogCategorySortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogCategorySortField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
