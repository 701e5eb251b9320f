/*
 * Mirrors the GraphQL enum FilterType as NONE, DEVICE_ACTION and UNKNOWN__, each storing its wire
 * string. An entries list over the three constants and an Apollo EnumType descriptor over the two
 * real values are built once at class load.
 */
package com.jalbebex.miriza.stage.type;

import companions.FilterTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum FilterType {
    /**
     * NONE is a real listed value, distinct from UNKNOWN__, which the descriptor does not list.
     */
    NONE("NONE"),
    DEVICE_ACTION("DEVICE_ACTION"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    FilterType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Two strings, NONE then DEVICE_ACTION.
     */
    private static final EnumType type = new EnumType("FilterType", SupportHelpers.immutableListOf(new String[]{
        "NONE"
        , "DEVICE_ACTION"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final FilterTypeCompanion Companion = new FilterTypeCompanion();
}
