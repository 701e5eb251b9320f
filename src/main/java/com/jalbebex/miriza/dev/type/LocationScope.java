/*
 * Enumerates the scopes a location can have, running from DEVICE through ROOM_MEETING, plus
 * UNKNOWN__. Each constant stores its raw string. A Kotlin entries list and an Apollo EnumType
 * descriptor are built once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LocationScopeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists the ten named scopes in declaration order, so a descriptor index and a constant's
     * ordinal agree for every value except UNKNOWN__.
     */
    private static final EnumType type = new EnumType("LocationScope", SupportHelpers.immutableListOf(new String[]{"DEVICE", "ROOM", "SITE", "TENANT", "VERSION", "MODEL", "MODEL_VERSION", "DEVICE_TYPE", "FAMILY", "ROOM_MEETING"}));
    private final String rawValue;
    public static final LocationScopeCompanion Companion = new LocationScopeCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the list built at class load, in declaration order, with UNKNOWN__ included as its
     * last element.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private LocationScope(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
