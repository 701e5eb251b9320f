/*
 * Holds two period types from a GraphQL enum, HOURLY and DAILY, plus UNKNOWN__. Each constant
 * stores its raw string, and a static descriptor lists the two known values.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomVizLlmInferencePeriodTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomVizLlmInferencePeriodType {
    HOURLY("HOURLY"),
    /**
     * The raw value "DAILY" also appears in Rate, but the two enums are distinct types, so values
     * match only through their raw strings.
     */
    DAILY("DAILY"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomVizLlmInferencePeriodType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    private static final EnumType type = new EnumType("RoomVizLlmInferencePeriodType", SupportHelpers.immutableListOf(new String[]{"HOURLY", "DAILY"}));
    public static final RoomVizLlmInferencePeriodTypeCompanion Companion = new RoomVizLlmInferencePeriodTypeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Three constants, with UNKNOWN__ last at index 2.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
