/*
 * Represents the four comparison operators of the GraphQL enum GroupComparisonOperator, plus
 * UNKNOWN__, each carrying its wire string, and builds the matching Apollo EnumType once at class
 * load.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.GroupComparisonOperatorCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupComparisonOperator {
    CONTAINS("CONTAINS"),
    NOT_CONTAINS("NOT_CONTAINS"),
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    /**
     * Built from values() after the constants are created, so it lists all five in declaration
     * order with UNKNOWN__ last; the type's list stops at NOT_EQUAL with four.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GroupComparisonOperatorCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new GroupComparisonOperatorCompanion();
        type = new EnumType("GroupComparisonOperator", SupportHelpers.immutableListOf(new String[]{"CONTAINS", "NOT_CONTAINS", "EQUAL", "NOT_EQUAL"}));
    }

    private GroupComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }
}
