/*
 * Represents the room types MTR, USER_CREATED and ZOOM, plus UNKNOWN__, as GraphQL enum constants
 * with raw strings. The static EnumType holds the three schema values, and getEntries holds the
 * four constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.RoomTypeCompanion;

// The `RoomType` enum type, representing the valid types of rooms.
public enum RoomType {
    MTR("MTR"),
    USER_CREATED("USER_CREATED"),
    ZOOM("ZOOM"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RoomTypeCompanion Companion = new RoomTypeCompanion();
    /**
     * Built once at class load from a fixed array, with its order matching declaration order.
     */
    private static final EnumType type = new EnumType("RoomType", SupportHelpers.immutableListOf(new String[]{"MTR", "USER_CREATED", "ZOOM"}));
    private final String rawValue;

    RoomType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
