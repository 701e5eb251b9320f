/*
 * Lists the room attributes a filter may target, NAME through TAG_ID, as GraphQL enum constants
 * with raw strings. The static EnumType carries the schema name with nine legal values, and
 * getEntries exposes all ten constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.RoomFilterFieldCompanion;

// The `RoomFilterField` enum type, representing the supported attributes for room filter fields.
public enum RoomFilterField {
    NAME("NAME"),
    ID("ID"),
    TYPE("TYPE"),
    SIZE("SIZE"),
    SITE_ID("SITE_ID"),
    NO_SITE("NO_SITE"),
    ZOOM_STATUS("ZOOM_STATUS"),
    TAG_NAME("TAG_NAME"),
    TAG_ID("TAG_ID"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RoomFilterFieldCompanion Companion = new RoomFilterFieldCompanion();
    /**
     * The nine raw values match the constants NAME to TAG_ID one for one and in the same order.
     * UNKNOWN__ is the only constant missing.
     */
    private static final EnumType type = new EnumType("RoomFilterField", SupportHelpers.immutableListOf(new String[]{"NAME", "ID", "TYPE", "SIZE", "SITE_ID", "NO_SITE", "ZOOM_STATUS", "TAG_NAME", "TAG_ID"}));
    private final String rawValue;

    RoomFilterField(String rawValue) {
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
