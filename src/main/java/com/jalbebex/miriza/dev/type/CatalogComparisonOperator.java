/*
 * Holds the comparison operators of the GraphQL enum CatalogComparisonOperator, pairing each Java
 * constant with its schema string. The only static state is one entries list, one companion and
 * one EnumType descriptor, all fixed at class load and never reassigned.
 */
package com.jalbebex.miriza.dev.type;

import companions.CatalogComparisonOperatorCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The comparison operators of the catalog.
 */
public enum CatalogComparisonOperator {
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogComparisonOperator> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CatalogComparisonOperatorCompanion Companion = new CatalogComparisonOperatorCompanion();
    /**
     * The descriptor names just the two schema values, EQUAL and NOT_EQUAL, so its list is one
     * shorter than values().
     */
    private static final EnumType type = new EnumType("CatalogComparisonOperator", CollectionsKt.listOf("EQUAL", "NOT_EQUAL"));
    private final String rawValue;

    CatalogComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogComparisonOperator> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
