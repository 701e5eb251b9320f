/*
 * Names the fields that 3D catalog assets can be sorted on, as a GraphQL enum with rawValue equal
 * to each name. A private Apollo EnumType, exposed through access$getType$cp, describes the schema
 * type.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CatalogAsset3dSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogAsset3dSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    public static final CatalogAsset3dSortFieldCompanion Companion = new CatalogAsset3dSortFieldCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Built from singletonListOf with NAME alone; UNKNOWN__ is not a schema value.
     */
    private static final EnumType type = new EnumType("CatalogAsset3dSortField", SupportHelpers.singletonListOf("NAME"));

    private final String rawValue;

    CatalogAsset3dSortField(String rawValue) {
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
