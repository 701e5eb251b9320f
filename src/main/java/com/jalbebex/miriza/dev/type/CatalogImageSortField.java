/*
 * Mirrors the GraphQL enum CatalogImageSortField, which sorts on NAME alone. Each constant stores
 * its schema string in rawValue. The static entries list, companion and EnumType descriptor are
 * built once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogImageSortFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The catalog images can be sorted by one of these fields.
 */
public enum CatalogImageSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogImageSortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogImageSortFieldCompanion Companion = new CatalogImageSortFieldCompanion();
    /**
     * The descriptor's list holds one name, NAME, while the enum has two constants, because
     * UNKNOWN__ is not listed.
     */
    private static final EnumType type = new EnumType("CatalogImageSortField", CollectionsKt.listOf("NAME"));
    private final String rawValue;

    CatalogImageSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogImageSortField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
