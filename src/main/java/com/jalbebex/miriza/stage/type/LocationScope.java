/*
 * Pairs ten scope constants with raw strings and builds an Apollo EnumType descriptor named
 * LocationScope listing them, with UNKNOWN__ as an eleventh constant outside the list.
 */
package com.jalbebex.miriza.stage.type;

import api.LocationScopeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LocationScope {
    DEVICE("DEVICE"),
    ROOM("ROOM"),
    SITE("SITE"),
    TENANT("TENANT"),
    VERSION("VERSION"),
    MODEL("MODEL"),
    MODEL_VERSION("MODEL_VERSION"),
    DEVICE_TYPE("DEVICE_TYPE"),
    FAMILY("FAMILY"),
    ROOM_MEETING("ROOM_MEETING"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LocationScopeCompanion Companion = new LocationScopeCompanion();

    /**
     * Ten names in declaration order; a new scope must be added both as a constant and here, or
     * the descriptor omits it.
     */
    private static final EnumType type = new EnumType("LocationScope", SupportHelpers.immutableListOf(new String[]{"DEVICE", "ROOM", "SITE", "TENANT", "VERSION", "MODEL", "MODEL_VERSION", "DEVICE_TYPE", "FAMILY", "ROOM_MEETING"}));
    private final String rawValue;

    LocationScope(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        // Returns 11 entries, one more than the descriptor lists.
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
