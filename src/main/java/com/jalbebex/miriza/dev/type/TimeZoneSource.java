/*
 * Lists the time zone source values NONE, USER_DEFINED and SITE, plus UNKNOWN__, as constants with
 * raw strings. At class load, it builds the entries list, the companion and a three-value schema
 * EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TimeZoneSourceCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum TimeZoneSource {
    /**
     * NONE is an ordinary constant with the raw string "NONE"; it is not a null or absent value,
     * and it is listed in the schema type.
     */
    NONE("NONE"),
    USER_DEFINED("USER_DEFINED"),
    SITE("SITE"),
    UNKNOWN__("UNKNOWN__");

    public static final TimeZoneSourceCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TimeZoneSourceCompanion();
        type = new EnumType("TimeZoneSource", SupportHelpers.immutableListOf(new String[]{"NONE", "USER_DEFINED", "SITE"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private TimeZoneSource(String rawValue) {
        this.rawValue = rawValue;
    }
}
