/*
 * Represents the GraphQL enum CatalogComparisonOperator as Java constants with their wire strings,
 * plus an Apollo EnumType descriptor listing EQUAL and NOT_EQUAL. It is a type of its own,
 * separate from ComparisonOperator, even though both hold the same constants.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.HardwareModelAdapter;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogComparisonOperator {
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final HardwareModelAdapter Companion = new HardwareModelAdapter();

    /**
     * The descriptor carries the schema name "CatalogComparisonOperator"; UNKNOWN__ is not among
     * its values.
     */
    private static final EnumType type =
            new EnumType("CatalogComparisonOperator",
                SupportHelpers.immutableListOf(new String[]{"EQUAL", "NOT_EQUAL"}));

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
