/*
 * Defines five scope values plus UNKNOWN__, each carrying a raw string equal to its name, and
 * describes them to Apollo through one EnumType. Entries, Companion and type are set in the static
 * block once the constants exist.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import prodapi.ZoomScopeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ZoomScope {
    USER_READ_ADMIN("USER_READ_ADMIN"),
    DEVICE_READ_ADMIN("DEVICE_READ_ADMIN"),
    ROOM_READ_ADMIN("ROOM_READ_ADMIN"),
    DASHBOARD_ZR_READ_ADMIN("DASHBOARD_ZR_READ_ADMIN"),
    ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN("ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<ZoomScope> entries;
    public static final ZoomScopeCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ZoomScopeCompanion();
        // Lists the five scopes in declaration order and omits UNKNOWN__, giving five names
        // against six entries.
        type = new EnumType("ZoomScope", SupportHelpers.immutableListOf("USER_READ_ADMIN", "DEVICE_READ_ADMIN", "ROOM_READ_ADMIN", "DASHBOARD_ZR_READ_ADMIN", "ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN"));
    }

    private ZoomScope(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Gives access to the private type field.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ZoomScope> getEntries() {
        return entries;
    }
}
