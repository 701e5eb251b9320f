/*
 * Represents the fields SKUs can be sorted by, ID and SUPPORT_DURATION_YEARS, as GraphQL enum
 * constants with raw strings. A static EnumType lists those two schema values, and getEntries
 * returns all three constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SkuSortFieldCompanion;

// The `SkuSortField` enum type, representing the supported sort fields for SKUs.
public enum SkuSortField {
    ID("ID"),
    SUPPORT_DURATION_YEARS("SUPPORT_DURATION_YEARS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SkuSortFieldCompanion Companion = new SkuSortFieldCompanion();
    /**
     * UNKNOWN__ is omitted, so the schema list holds only ID and SUPPORT_DURATION_YEARS.
     */
    private static final EnumType type = new EnumType("SkuSortField", SupportHelpers.immutableListOf(new String[]{"ID", "SUPPORT_DURATION_YEARS"}));
    private final String rawValue;

    SkuSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the raw string fixed at construction.
        return this.rawValue;
    }
}
