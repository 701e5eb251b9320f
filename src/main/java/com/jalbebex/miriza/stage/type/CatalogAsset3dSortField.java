/*
 * Holds the GraphQL enum CatalogAsset3dSortField as Java constants with their wire strings, and an
 * Apollo EnumType descriptor whose value list is the single name NAME.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.Asset3dSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / Asset3d query results.
 */
public enum CatalogAsset3dSortField {
    NAME("NAME"),
    /**
     * UNKNOWN__ is a Java constant only; it is absent from the descriptor below but present in
     * getEntries().
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogAsset3dSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * enumEntries wraps values(), giving NAME then UNKNOWN__ in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Asset3dSortFieldCompanion Companion = new Asset3dSortFieldCompanion();

    private static final EnumType type =
            new EnumType("CatalogAsset3dSortField",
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
