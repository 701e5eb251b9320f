/*
 * Mirrors the GraphQL enum FilterType, storing each constant's wire string and describing the
 * schema values in a static EnumType.
 */
package com.jalbebex.miriza.dev.type;

import companions.FilterTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FilterType {
    NONE("NONE"),
    DEVICE_ACTION("DEVICE_ACTION"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    FilterType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final FilterTypeCompanion Companion = new FilterTypeCompanion();

    /**
     * Names NONE and DEVICE_ACTION as the schema values; UNKNOWN__, the third constant, is not
     * included.
     */
    private static final EnumType type = new EnumType("FilterType", SupportHelpers.listOf(new String[]{"NONE", "DEVICE_ACTION"}));
}
