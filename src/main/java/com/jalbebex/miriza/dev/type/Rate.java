/*
 * Holds ten rate values from a GraphQL enum, from IMMEDIATE through fixed intervals to DAILY and
 * WEEKLY, plus UNKNOWN__ as an eleventh constant outside the schema list. The descriptor in type
 * and the entries list are built once, when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.RateCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum Rate {
    IMMEDIATE("IMMEDIATE"),
    /**
     * The order of the interval constants sets their ordinals, 1 for INTERVAL_15M through 7 for
     * INTERVAL_12H, and entries keeps that order.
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
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    Rate(String rawValue) {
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
     * Ten strings mirror every raw value except UNKNOWN__, in the same order as the constants.
     */
    private static final EnumType type = new EnumType(
        "Rate",
        SupportHelpers.immutableListOf(new String[]{
            "IMMEDIATE",
            "INTERVAL_15M",
            "INTERVAL_30M",
            "INTERVAL_1H",
            "INTERVAL_2H",
            "INTERVAL_4H",
            "INTERVAL_6H",
            "INTERVAL_12H",
            "DAILY",
            "WEEKLY"
        })
    );

    public static final RateCompanion Companion = new RateCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
