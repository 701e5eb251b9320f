/*
 * Enumerates the comparison operators for site and room fields as GraphQL enum constants with raw
 * strings. A static EnumType lists four schema values, and getEntries returns all five constants
 * in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SiteAndRoomComparisonOperatorCompanion;

// The `SiteAndRoomComparisonOperator` enum type, representing the supported comparison
// operators for site and room fields.
public enum SiteAndRoomComparisonOperator {
    /**
     * CASE_INSENSITIVE_CONTAINS also exists in ResourcesComparisonOperator, but the two are
     * separate enum types. A value from one cannot be used where the other is expected, even
     * though the raw strings match.
     */
    CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
    EQUALS("EQUALS"),
    NOT_EQUALS("NOT_EQUALS"),
    EXISTS("EXISTS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SiteAndRoomComparisonOperatorCompanion Companion = new SiteAndRoomComparisonOperatorCompanion();
    /**
     * The four values match the constants CASE_INSENSITIVE_CONTAINS through EXISTS in order, and
     * UNKNOWN__ is left out.
     */
    private static final EnumType type = new EnumType("SiteAndRoomComparisonOperator", SupportHelpers.immutableListOf(new String[]{"CASE_INSENSITIVE_CONTAINS", "EQUALS", "NOT_EQUALS", "EXISTS"}));
    private final String rawValue;

    SiteAndRoomComparisonOperator(String rawValue) {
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
