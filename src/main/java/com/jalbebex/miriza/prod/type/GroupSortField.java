/*
 * Lists the sort keys of the GraphQL enum GroupSortField as constants holding their wire strings,
 * with one static Apollo EnumType describing the enum's name and values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.GroupSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupSortField {
    NAME("NAME"),
    DEVICE_COUNT("DEVICE_COUNT"),
    CREATED_AT("CREATED_AT"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GroupSortFieldCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the exact string stored by the constructor, for example "DEVICE_COUNT" for
     * DEVICE_COUNT; it is never null because every constant passes a literal.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new GroupSortFieldCompanion();
        type = new EnumType("GroupSortField", SupportHelpers.immutableListOf(new String[]{"NAME", "DEVICE_COUNT", "CREATED_AT"}));
    }

    private GroupSortField(String rawValue) {
        this.rawValue = rawValue;
    }
}
