/*
 * Names the fields catalog categories can be sorted on, as a GraphQL enum whose constants hold an
 * equal string in rawValue. A private Apollo EnumType for the schema type is read through
 * access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CatalogCategorySortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogCategorySortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    public static final CatalogCategorySortFieldCompanion Companion = new CatalogCategorySortFieldCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Holds only NAME; UNKNOWN__ is left out, so the described type has one member.
     */
    private static final EnumType type = new EnumType("CatalogCategorySortField", SupportHelpers.singletonListOf("NAME"));

    private final String rawValue;

    CatalogCategorySortField(String rawValue) {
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
