/*
 * Holds nine room filter keys from a GraphQL enum as constants carrying raw strings, plus
 * UNKNOWN__, which the descriptor leaves out. The type descriptor and the entries list are built
 * once at class load, after the constants.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomFilterFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomFilterField {
    NAME("NAME"),
    ID("ID"),
    TYPE("TYPE"),
    SIZE("SIZE"),
    SITE_ID("SITE_ID"),
    /**
     * NO_SITE is a key in its own right, separate from SITE_ID, and it is listed in the descriptor
     * like the others.
     */
    NO_SITE("NO_SITE"),
    ZOOM_STATUS("ZOOM_STATUS"),
    TAG_NAME("TAG_NAME"),
    TAG_ID("TAG_ID"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomFilterField(String rawValue) {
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
     * Nine strings, one for each constant except UNKNOWN__, in the same order.
     */
    private static final EnumType type = new EnumType(
        "RoomFilterField",
        SupportHelpers.immutableListOf(new String[]{
            "NAME",
            "ID",
            "TYPE",
            "SIZE",
            "SITE_ID",
            "NO_SITE",
            "ZOOM_STATUS",
            "TAG_NAME",
            "TAG_ID"
        })
    );

    public static final RoomFilterFieldCompanion Companion = new RoomFilterFieldCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
