/*
 * Enumerates the fields rooms can be sorted by as GraphQL enum constants with raw strings. A
 * static EnumType lists the six schema values, and getEntries returns all seven constants in
 * declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.RoomSortFieldCompanion;

// The `RoomSortField` enum type, representing the supported sort fields for rooms.
public enum RoomSortField {
    ROOM_NAME("ROOM_NAME"),
    ROOM_CAPACITY("ROOM_CAPACITY"),
    ROOM_TYPE("ROOM_TYPE"),
    ROOM_SIZE("ROOM_SIZE"),
    SITE_NAME("SITE_NAME"),
    /**
     * ZOOM_STATUS also exists in RoomFilterField, but the two are separate enum types. A value of
     * one cannot stand in for the other even though their raw strings match.
     */
    ZOOM_STATUS("ZOOM_STATUS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RoomSortFieldCompanion Companion = new RoomSortFieldCompanion();
    /**
     * The list matches the constants ROOM_NAME through ZOOM_STATUS in order and omits UNKNOWN__.
     */
    private static final EnumType type = new EnumType("RoomSortField", SupportHelpers.immutableListOf(new String[]{"ROOM_NAME", "ROOM_CAPACITY", "ROOM_TYPE", "ROOM_SIZE", "SITE_NAME", "ZOOM_STATUS"}));
    private final String rawValue;

    RoomSortField(String rawValue) {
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
