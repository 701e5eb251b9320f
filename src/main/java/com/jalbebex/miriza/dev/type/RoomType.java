/*
 * Holds three room types from a GraphQL enum, MTR, USER_CREATED and ZOOM, plus UNKNOWN__, each
 * storing its raw string. A static descriptor lists the three known types.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomType {
    MTR("MTR"),
    USER_CREATED("USER_CREATED"),
    ZOOM("ZOOM"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * The descriptor pairs the schema name with the three known values.
     */
    private static final EnumType type = new EnumType("RoomType", SupportHelpers.immutableListOf(new String[]{"MTR", "USER_CREATED", "ZOOM"}));
    public static final RoomTypeCompanion Companion = new RoomTypeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Four constants in total, with UNKNOWN__ last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
