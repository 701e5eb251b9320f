/*
 * Holds the raw strings of the GraphQL enum FilterType as three constants and exposes an Apollo
 * EnumType that names the schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.FilterTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FilterType {
    NONE("NONE"),
    DEVICE_ACTION("DEVICE_ACTION"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FilterTypeCompanion Companion;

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
        Companion = new FilterTypeCompanion();
        // The value list holds NONE and DEVICE_ACTION only; UNKNOWN__ stays out of it, though
        // getEntries() still returns it as the third entry.
        type = new EnumType("FilterType", SupportHelpers.immutableListOf(new String[]{"NONE", "DEVICE_ACTION"}));
    }

    private FilterType(String rawValue) {
        this.rawValue = rawValue;
    }
}
