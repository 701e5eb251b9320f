/*
 * Mirrors the GraphQL enum ZoomScope for the Apollo client: five scope values plus the UNKNOWN__
 * fallback, each storing a raw string equal to its name, with an EnumType descriptor naming the
 * type and the five values.
 */
package com.jalbebex.miriza.stage.type;

import api.ZoomScopeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ZoomScope {
    USER_READ_ADMIN("USER_READ_ADMIN"),
    DEVICE_READ_ADMIN("DEVICE_READ_ADMIN"),
    ROOM_READ_ADMIN("ROOM_READ_ADMIN"),
    DASHBOARD_ZR_READ_ADMIN("DASHBOARD_ZR_READ_ADMIN"),
    ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN("ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private ZoomScope(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Derived from values(), so getEntries yields six constants, USER_READ_ADMIN first and
     * UNKNOWN__ last.
     */
    private static final EnumEntries<ZoomScope> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ZoomScope> getEntries() {
        return entries;
    }

    public static final ZoomScopeCompanion Companion = new ZoomScopeCompanion();

    /**
     * Same five names in the same order as the constants; UNKNOWN__ is left out, so the descriptor
     * covers only the schema values.
     */
    private static final EnumType type = new EnumType("ZoomScope", SupportHelpers.immutableListOf("USER_READ_ADMIN", "DEVICE_READ_ADMIN", "ROOM_READ_ADMIN", "DASHBOARD_ZR_READ_ADMIN", "ZOOM_ROOMS_UPDATE_ROOM_CONTROL_ADMIN"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
