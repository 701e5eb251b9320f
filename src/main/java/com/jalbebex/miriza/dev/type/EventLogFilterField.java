/*
 * Lists the event log filter fields as enum constants whose raw value is the constant's own name.
 * getEntries gives them in declaration order, and access$getType$cp exposes the GraphQL EnumType
 * kept in the private type field.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import ug.EventLogFilterFieldCompanion;

import com.apollographql.apollo3.api.EnumType;

public enum EventLogFilterField {
    ACTION("ACTION"),
    ACCESSOR_ID("ACCESSOR_ID"),
    CREATED_AT("CREATED_AT"),
    RESOURCE_ID("RESOURCE_ID"),
    PERMISSIONS("PERMISSIONS"),
    UNKNOWN__("UNKNOWN__");
    private final String rawValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Only the five real fields are named here, so UNKNOWN__ exists as a constant but has no entry
     * in the EnumType.
     */
    private static final EnumType type = new EnumType("EventLogFilterField", CollectionsKt.listOf(new String[]{"ACTION", "ACCESSOR_ID", "CREATED_AT", "RESOURCE_ID", "PERMISSIONS"}));

    public static final EventLogFilterFieldCompanion Companion = new EventLogFilterFieldCompanion();

    EventLogFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
