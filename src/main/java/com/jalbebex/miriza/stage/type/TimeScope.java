package com.jalbebex.miriza.stage.type;

import api.TimeScopeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * Raw values match the constant names. The known scopes are declared from DAY up to YEAR.
 */
public enum TimeScope {
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH"),
    QUARTER("QUARTER"),
    YEAR("YEAR"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private TimeScope(String rawValue) {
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
     * Holds six entries in declaration order, with UNKNOWN__ last.
     */
    private static final EnumEntries<TimeScope> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TimeScope> getEntries() {
        return entries;
    }

    public static final TimeScopeCompanion Companion = new TimeScopeCompanion();

    /**
     * Holds the five known values; UNKNOWN__ is never listed here.
     */
    private static final EnumType type = new EnumType("TimeScope", SupportHelpers.immutableListOf("DAY", "WEEK", "MONTH", "QUARTER", "YEAR"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
