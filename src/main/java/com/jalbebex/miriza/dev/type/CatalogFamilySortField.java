/*
 * Mirrors the GraphQL enum CatalogFamilySortField, whose only schema value is NAME. Each constant
 * keeps its schema string in rawValue. The static entries list, companion and EnumType descriptor
 * are created once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogFamilySortFieldCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The catalog families can be sorted by one of these fields.
 */
public enum CatalogFamilySortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built from values() during static initialization, after every constant exists, so each
     * getEntries call returns this same list rather than a fresh array.
     */
    private static final EnumEntries<CatalogFamilySortField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogFamilySortFieldCompanion Companion = new CatalogFamilySortFieldCompanion();
    private static final EnumType type = new EnumType("CatalogFamilySortField", CollectionsKt.listOf("NAME"));
    private final String rawValue;

    CatalogFamilySortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogFamilySortField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
