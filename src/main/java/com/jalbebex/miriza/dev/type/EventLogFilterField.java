package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import ug.m4_2;

import com.apollographql.apollo3.api.EnumType;

public enum EventLogFilterField {
    ACTION("ACTION"),
    ACCESSOR_ID("ACCESSOR_ID"),
    CREATED_AT("CREATED_AT"),
    RESOURCE_ID("RESOURCE_ID"),
    PERMISSIONS("PERMISSIONS"),
    /**
     * UNKNOWN__ is the only entry whose raw value is absent from the names given to type.
     */
    UNKNOWN__("UNKNOWN__");
    private final String rawValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Keep this list in step with the entries above, spelled exactly as each raw value.
     */
    private static final EnumType type = new EnumType("EventLogFilterField", CollectionsKt.listOf(new String[]{"ACTION", "ACCESSOR_ID", "CREATED_AT", "RESOURCE_ID", "PERMISSIONS"}));

    public static final m4_2 Companion = new m4_2();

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
