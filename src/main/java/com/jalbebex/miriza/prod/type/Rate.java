/*
 * Enumerates the rates of a GraphQL enum, from IMMEDIATE through the fixed intervals to DAILY and
 * WEEKLY, as constants with raw strings. UNKNOWN__ is an extra constant that the ten-value type
 * descriptor omits.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.RateCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Rate {
    IMMEDIATE("IMMEDIATE"),
    /**
     * No constant stores a numeric duration; the only data per constant is its raw string, for
     * example "INTERVAL_15M", so any duration logic has to map each constant itself.
     */
    INTERVAL_15M("INTERVAL_15M"),
    INTERVAL_30M("INTERVAL_30M"),
    INTERVAL_1H("INTERVAL_1H"),
    INTERVAL_2H("INTERVAL_2H"),
    INTERVAL_4H("INTERVAL_4H"),
    INTERVAL_6H("INTERVAL_6H"),
    INTERVAL_12H("INTERVAL_12H"),
    DAILY("DAILY"),
    WEEKLY("WEEKLY"),
    /**
     * Declared after WEEKLY, so ordinals 0 to 9 follow the descriptor's order and UNKNOWN__ takes
     * 10.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final RateCompanion Companion = new RateCompanion();
    private static final EnumType type = new EnumType("Rate", SupportHelpers.immutableListOf("IMMEDIATE", "INTERVAL_15M", "INTERVAL_30M", "INTERVAL_1H", "INTERVAL_2H", "INTERVAL_4H", "INTERVAL_6H", "INTERVAL_12H", "DAILY", "WEEKLY"));

    Rate(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
