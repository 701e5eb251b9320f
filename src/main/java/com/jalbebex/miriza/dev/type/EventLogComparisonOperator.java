/*
 * Lists the comparison operators as enum constants, each holding its own name as the raw value
 * returned by getRawValue, and keeps a GraphQL EnumType that describes them. getEntries returns
 * every constant in declaration order, and access$getType$cp hands the EnumType to code outside
 * the enum.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import ug.EventLogComparisonOperatorCompanion;

import com.apollographql.apollo3.api.EnumType;

public enum EventLogComparisonOperator {
    CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
    EQUALS("EQUALS"),
    NOT_EQUALS("NOT_EQUALS"),
    GREATER_THEN_OR_EQUAL("GREATER_THEN_OR_EQUAL"),
    LESS_THEN_OR_EQUAL("LESS_THEN_OR_EQUAL"),
    UNKNOWN__("UNKNOWN__");
    private final String rawValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * UNKNOWN__ is left out, so the EnumType names five values while the enum has six constants.
     */
    private static final EnumType type = new EnumType("EventLogComparisonOperator", CollectionsKt.listOf(new String[]{"CASE_INSENSITIVE_CONTAINS", "EQUALS", "NOT_EQUALS", "GREATER_THEN_OR_EQUAL", "LESS_THEN_OR_EQUAL"}));

    public static final EventLogComparisonOperatorCompanion Companion = new EventLogComparisonOperatorCompanion();

    EventLogComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
