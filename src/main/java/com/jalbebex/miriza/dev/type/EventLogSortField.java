/*
 * Enum of event log sort fields whose raw values match the constant names. getEntries lists both
 * constants, and access$getType$cp returns the GraphQL EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import ug.EventLogSortFieldCompanion;

import com.apollographql.apollo3.api.EnumType;

public enum EventLogSortField {
    CREATED_AT("CREATED_AT"),
    UNKNOWN__("UNKNOWN__");
    private final String rawValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The EnumType names CREATED_AT alone, so UNKNOWN__ is a constant with no entry in the GraphQL
     * type.
     */
    private static final EnumType type = new EnumType("EventLogSortField", CollectionsKt.listOf("CREATED_AT"));

    public static final EventLogSortFieldCompanion Companion = new EventLogSortFieldCompanion();

    EventLogSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
