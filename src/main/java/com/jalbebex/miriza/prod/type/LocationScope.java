/*
 * Gives the schema's LocationScope enum Java constants that carry their wire strings. The static
 * block builds the entries list, the companion and the Apollo EnumType once, and the getters
 * expose them.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.LocationScopeCompanion;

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
    /**
     * Ten scopes appear in the schema list, and UNKNOWN__ makes eleven constants, so
     * getEntries().size() is one larger than the schema value count.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final LocationScopeCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    LocationScope(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return LocationScope.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new LocationScopeCompanion();
        // The names here follow the declaration order above; a scope that is declared but missing
        // here is absent from the schema type.
        type = new EnumType("LocationScope", SupportHelpers.immutableListOf(new String[]{"DEVICE", "ROOM", "SITE", "TENANT", "VERSION", "MODEL", "MODEL_VERSION", "DEVICE_TYPE", "FAMILY", "ROOM_MEETING"}));
    }
}
