/*
 * Mirrors the GraphQL enum ComparisonOperator, the equality operators EQUAL and NOT_EQUAL. It is a
 * separate type from the catalog operator enum, with its own descriptor name. Each constant stores
 * its schema string in rawValue, and the static state is built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.ComparisonOperatorCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The equality operators for a comparison.
 */
public enum ComparisonOperator {
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ComparisonOperator> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ComparisonOperatorCompanion Companion = new ComparisonOperatorCompanion();
    /**
     * The descriptor carries the schema name "ComparisonOperator" and only the two operator
     * values.
     */
    private static final EnumType type = new EnumType("ComparisonOperator", CollectionsKt.listOf("EQUAL", "NOT_EQUAL"));
    private final String rawValue;

    ComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ComparisonOperator> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
