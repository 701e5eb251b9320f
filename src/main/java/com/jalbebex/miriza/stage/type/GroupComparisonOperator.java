/*
 * Mirrors the GraphQL enum GroupComparisonOperator with CONTAINS, EQUAL, their NOT_ counterparts
 * and UNKNOWN__, each holding its wire string. An entries list of five constants and an Apollo
 * EnumType descriptor of the four operators are built once at class load.
 */
package com.jalbebex.miriza.stage.type;

import companions.GroupComparisonOperatorCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum GroupComparisonOperator {
    CONTAINS("CONTAINS"),
    /**
     * Each NOT_ value is a constant of its own with its own wire string, not a flag on the
     * positive operator.
     */
    NOT_CONTAINS("NOT_CONTAINS"),
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    GroupComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * UNKNOWN__ is not among these four strings.
     */
    private static final EnumType type = new EnumType("GroupComparisonOperator", SupportHelpers.immutableListOf(new String[]{
        "CONTAINS"
        , "NOT_CONTAINS"
        , "EQUAL"
        , "NOT_EQUAL"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final GroupComparisonOperatorCompanion Companion = new GroupComparisonOperatorCompanion();
}
