/*
 * Mirrors the GraphQL enum TagEntityComparisonOperator as three operators plus UNKNOWN__, each
 * holding its schema string. A static Apollo EnumType lists the schema values, and getEntries()
 * gives all four constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TagEntityComparisonOperatorCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum TagEntityComparisonOperator {
    /**
     * Declaration order fixes ordinals: CASE_INSENSITIVE_CONTAINS is 0, EQUALS 1, EXISTS 2,
     * UNKNOWN__ 3.
     */
    CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
    EQUALS("EQUALS"),
    EXISTS("EXISTS"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    TagEntityComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TagEntityComparisonOperatorCompanion Companion = new TagEntityComparisonOperatorCompanion();
    /**
     * Built once at class initialization from values().
     */
    private static final EnumEntries<TagEntityComparisonOperator> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagEntityComparisonOperator> getEntries() {
        return entries;
    }

    static {
        // Three names, UNKNOWN__ excluded.
        type = new EnumType("TagEntityComparisonOperator", SupportHelpers.immutableListOf(new String[]{"CASE_INSENSITIVE_CONTAINS", "EQUALS", "EXISTS"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Stays null until the static block runs, which is after Companion and entries are created.
     */
    private static final EnumType type;
}
