package com.jalbebex.miriza.stage.type;

import api.TimeZoneSourceCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * NONE is a declared known value with raw text "NONE". It is distinct from UNKNOWN__, which stays
 * outside the descriptor list.
 */
public enum TimeZoneSource {
    NONE("NONE"),
    USER_DEFINED("USER_DEFINED"),
    SITE("SITE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private TimeZoneSource(String rawValue) {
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
     * Holds four entries in declaration order, UNKNOWN__ included.
     */
    private static final EnumEntries<TimeZoneSource> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TimeZoneSource> getEntries() {
        return entries;
    }

    public static final TimeZoneSourceCompanion Companion = new TimeZoneSourceCompanion();

    /**
     * Holds three known values, with UNKNOWN__ excluded. Keep it in step with the constants.
     */
    private static final EnumType type = new EnumType("TimeZoneSource", SupportHelpers.immutableListOf("NONE", "USER_DEFINED", "SITE"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
