/*
 * Holds six room sort keys from a GraphQL enum as constants with raw strings, plus UNKNOWN__. The
 * descriptor in type mirrors the six known values, and entries exposes all seven constants in
 * declaration order.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomSortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomSortField {
    ROOM_NAME("ROOM_NAME"),
    ROOM_CAPACITY("ROOM_CAPACITY"),
    ROOM_TYPE("ROOM_TYPE"),
    ROOM_SIZE("ROOM_SIZE"),
    SITE_NAME("SITE_NAME"),
    /**
     * ZOOM_STATUS also appears as a raw value in RoomFilterField, but the two are distinct enum
     * types, so moving between them has to go through the raw string.
     */
    ZOOM_STATUS("ZOOM_STATUS"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomSortField(String rawValue) {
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
     * Six strings, one for each constant except UNKNOWN__, in the same order.
     */
    private static final EnumType type = new EnumType(
        "RoomSortField",
        SupportHelpers.immutableListOf(new String[]{
            "ROOM_NAME",
            "ROOM_CAPACITY",
            "ROOM_TYPE",
            "ROOM_SIZE",
            "SITE_NAME",
            "ZOOM_STATUS"
        })
    );

    public static final RoomSortFieldCompanion Companion = new RoomSortFieldCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
