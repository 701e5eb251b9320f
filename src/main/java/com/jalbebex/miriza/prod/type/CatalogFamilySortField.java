/*
 * Names the fields catalog families can be sorted on, as a GraphQL enum with rawValue equal to
 * each name. A private Apollo EnumType describes the schema type and is read through
 * access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CatalogFamilySortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogFamilySortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    public static final CatalogFamilySortFieldCompanion Companion = new CatalogFamilySortFieldCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Only NAME is listed; UNKNOWN__ stays out of the schema type.
     */
    private static final EnumType type = new EnumType("CatalogFamilySortField", SupportHelpers.singletonListOf("NAME"));

    private final String rawValue;

    CatalogFamilySortField(String rawValue) {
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
