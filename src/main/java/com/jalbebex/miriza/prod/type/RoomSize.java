/*
 * Encodes the room sizes NONE through LARGE as GraphQL enum constants with raw strings, alongside
 * UNKNOWN__. A static EnumType lists the six schema values, and getEntries returns all seven
 * constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.RoomSizeCompanion;

// The `RoomSize` enum type, representing the valid room sizes.
public enum RoomSize {
    /**
     * NONE is an ordinary schema value with its own raw string. It is distinct from UNKNOWN__,
     * which the type list below omits.
     */
    NONE("NONE"),
    FOCUS("FOCUS"),
    HUDDLE("HUDDLE"),
    SMALL("SMALL"),
    MEDIUM("MEDIUM"),
    LARGE("LARGE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RoomSizeCompanion Companion = new RoomSizeCompanion();
    private static final EnumType type = new EnumType("RoomSize", SupportHelpers.immutableListOf(new String[]{"NONE", "FOCUS", "HUDDLE", "SMALL", "MEDIUM", "LARGE"}));
    private final String rawValue;

    RoomSize(String rawValue) {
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
