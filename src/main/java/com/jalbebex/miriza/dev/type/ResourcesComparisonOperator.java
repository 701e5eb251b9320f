/*
 * Wraps a single comparison operator from a GraphQL enum, CASE_INSENSITIVE_CONTAINS, plus
 * UNKNOWN__. Its raw string, its type descriptor and its entries list are fixed once the class has
 * loaded.
 */
package com.jalbebex.miriza.dev.type;

import companions.ResourcesComparisonOperatorCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ResourcesComparisonOperator {
    CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ResourcesComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * The descriptor holds one value, built with singletonListOf, so UNKNOWN__ is the only
     * constant without a listed raw value.
     */
    private static final EnumType type = new EnumType("ResourcesComparisonOperator", SupportHelpers.singletonListOf("CASE_INSENSITIVE_CONTAINS"));
    public static final ResourcesComparisonOperatorCompanion Companion = new ResourcesComparisonOperatorCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Two constants, with CASE_INSENSITIVE_CONTAINS at index 0.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
