/*
 * Mirrors the GraphQL enum TimeZoneSource as three sources plus UNKNOWN__, each keeping its schema
 * string. A static Apollo EnumType lists the schema values, and a cached entries list holds all
 * four constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TimeZoneSourceCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

/**
 * Source for the time zone data
 */
public enum TimeZoneSource {
    /**
     * NONE is a regular schema value with ordinal 0 and is listed in the EnumType, unlike
     * UNKNOWN__.
     */
    NONE("NONE"),
    USER_DEFINED("USER_DEFINED"),
    SITE("SITE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    TimeZoneSource(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TimeZoneSourceCompanion Companion = new TimeZoneSourceCompanion();
    /**
     * Holds NONE, USER_DEFINED, SITE and UNKNOWN__ in that order.
     */
    private static final EnumEntries<TimeZoneSource> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TimeZoneSource> getEntries() {
        return entries;
    }

    static {
        // Three names; UNKNOWN__ is excluded.
        type = new EnumType("TimeZoneSource", SupportHelpers.immutableListOf(new String[]{"NONE", "USER_DEFINED", "SITE"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
