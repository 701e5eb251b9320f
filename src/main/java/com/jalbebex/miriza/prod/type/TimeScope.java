/*
 * Mirrors the GraphQL enum TimeScope as five scopes plus UNKNOWN__, each holding its schema
 * string. A static Apollo EnumType lists the schema values, and getEntries() returns a cached list
 * of all six constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TimeScopeCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

/**
 * The time scope
 */
public enum TimeScope {
    /**
     * The constants run from DAY to YEAR, and ordinals follow that order, with UNKNOWN__ at 5.
     */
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

    TimeScope(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TimeScopeCompanion Companion = new TimeScopeCompanion();
    /**
     * Built once from values(); it holds six constants.
     */
    private static final EnumEntries<TimeScope> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TimeScope> getEntries() {
        return entries;
    }

    static {
        // Five names, matching the constants above in order.
        type = new EnumType("TimeScope", SupportHelpers.immutableListOf(new String[]{"DAY", "WEEK", "MONTH", "QUARTER", "YEAR"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
