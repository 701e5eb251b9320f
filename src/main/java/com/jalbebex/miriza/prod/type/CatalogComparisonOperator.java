/*
 * Gives the equal and not-equal comparisons used for catalog filters as a GraphQL enum, each
 * constant with an equal string in rawValue. A private Apollo EnumType is exposed through
 * access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CatalogComparisonOperatorCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CatalogComparisonOperator {
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    UNKNOWN__("UNKNOWN__");

    public static final CatalogComparisonOperatorCompanion Companion = new CatalogComparisonOperatorCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Lists EQUAL and NOT_EQUAL; UNKNOWN__ is not a schema value.
     */
    private static final EnumType type = new EnumType("CatalogComparisonOperator", SupportHelpers.immutableListOf(new String[]{"EQUAL", "NOT_EQUAL"}));

    CatalogComparisonOperator(String rawValue) {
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

    /**
     * Declared after the methods, which Java allows; the constructor still sets it once for each
     * constant.
     */
    private final String rawValue;


}
