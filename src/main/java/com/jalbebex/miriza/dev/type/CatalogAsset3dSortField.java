/*
 * Gives the fields that 3D catalog assets can be sorted by as a GraphQL enum, with NAME as the
 * sole known value plus the UNKNOWN__ catch-all. Each constant keeps its wire string, type is
 * built from a single-item list holding NAME, and entries lists both constants.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.CatalogAsset3dSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogAsset3dSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final CatalogAsset3dSortFieldCompanion Companion = new CatalogAsset3dSortFieldCompanion();
    private static final EnumType type = new EnumType("CatalogAsset3dSortField", SupportHelpers.singletonListOf("NAME"));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    CatalogAsset3dSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
