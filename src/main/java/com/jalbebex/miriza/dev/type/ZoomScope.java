/*
 * Lists the scope names as constants with raw strings. When the class loads, it builds the entries
 * list, the companion instance and an EnumType with the five known scopes.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.ZoomScopeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Declaration order fixes both values() and the entries list, with UNKNOWN__ last; the EnumType
 * list repeats the first five in the same order.
 */
public enum ZoomScope {
    USER_READ_ADMIN("USER_READ_ADMIN"),
    DEVICE_READ_ADMIN("DEVICE_READ_ADMIN"),
    ROOM_READ_ADMIN("ROOM_READ_ADMIN"),
    DASHBOARD_ZR_READ_ADMIN("DASHBOARD_ZR_READ_ADMIN"),
    ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN("ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN"),
    UNKNOWN__("UNKNOWN__");

    public static final ZoomScopeCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new ZoomScopeCompanion();
        type = new EnumType("ZoomScope", SupportHelpers.immutableListOf(new String[]{"USER_READ_ADMIN", "DEVICE_READ_ADMIN", "ROOM_READ_ADMIN", "DASHBOARD_ZR_READ_ADMIN", "ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the raw string, which equals the constant's name; for example, ROOM_READ_ADMIN
        // gives "ROOM_READ_ADMIN".
        return this.rawValue;
    }

    private ZoomScope(String rawValue) {
        this.rawValue = rawValue;
    }
}
