/*
 * Maps the GraphQL enum CatalogManufacturerSortField onto Java constants that each carry their
 * wire string, together with an Apollo EnumType descriptor whose value list is just NAME.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.DeviceStatusController;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / Manufacturer query results.
 */
public enum CatalogManufacturerSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogManufacturerSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Holds both constants in declaration order: NAME at index 0, UNKNOWN__ at index 1.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Created once when the enum class initializes and exposed under the name Companion.
     */
    public static final DeviceStatusController Companion = new DeviceStatusController();

    private final static EnumType type =
            new EnumType("CatalogManufacturerSortField",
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
