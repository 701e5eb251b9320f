/*
 * Names the fields catalog images can be sorted on, as a GraphQL enum with rawValue equal to each
 * name. A private Apollo EnumType for the schema type is read through access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CatalogImageSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogImageSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    public static final CatalogImageSortFieldCompanion Companion = new CatalogImageSortFieldCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists only NAME; UNKNOWN__ is excluded from the schema values.
     */
    private static final EnumType type = new EnumType("CatalogImageSortField", SupportHelpers.singletonListOf("NAME"));

    private final String rawValue;

    CatalogImageSortField(String rawValue) {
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
