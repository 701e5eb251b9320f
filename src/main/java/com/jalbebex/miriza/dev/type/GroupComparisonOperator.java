/*
 * Mirrors the GraphQL enum GroupComparisonOperator, keeping each constant's wire string in
 * rawValue and the schema values in a static EnumType.
 */
package com.jalbebex.miriza.dev.type;

import companions.GroupComparisonOperatorCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupComparisonOperator {
    CONTAINS("CONTAINS"),
    NOT_CONTAINS("NOT_CONTAINS"),
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    /**
     * UNKNOWN__ takes ordinal 4 and is the only constant missing from type.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    GroupComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    /**
     * Gives access to the private static type descriptor.
     */
    public static final EnumType access$getType$cp() { return type; }
    public static final GroupComparisonOperatorCompanion Companion = new GroupComparisonOperatorCompanion();

    /**
     * The four operators appear in the same order as the constants, so list index and ordinal
     * agree for each of them.
     */
    private static final EnumType type = new EnumType("GroupComparisonOperator", SupportHelpers.listOf(new String[]{"CONTAINS", "NOT_CONTAINS", "EQUAL", "NOT_EQUAL"}));
}
