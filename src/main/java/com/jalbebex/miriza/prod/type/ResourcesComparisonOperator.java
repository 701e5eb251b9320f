/*
 * Defines the comparison operators that resources fields accept as a GraphQL enum. Each constant
 * carries its raw string. A static EnumType records the schema name and its legal values, and
 * getEntries returns every constant in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ResourcesComparisonOperatorCompanion;

// The `ResourcesComparisonOperator` enum type, representing the supported comparison
// operators for resources fields.
public enum ResourcesComparisonOperator {
    CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
    /**
     * UNKNOWN__ is left out of the EnumType value list below, so the schema side knows only
     * CASE_INSENSITIVE_CONTAINS.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ResourcesComparisonOperatorCompanion Companion = new ResourcesComparisonOperatorCompanion();
    /**
     * The schema list has a single entry, so it is built with singletonListOf rather than from an
     * array.
     */
    private static final EnumType type = new EnumType("ResourcesComparisonOperator", SupportHelpers.singletonListOf("CASE_INSENSITIVE_CONTAINS"));
    private final String rawValue;

    ResourcesComparisonOperator(String rawValue) {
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
