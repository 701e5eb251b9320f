/*
 * Represents the HOURLY and DAILY period types as GraphQL enum constants with raw strings. A
 * static EnumType holds the two schema values, and getEntries returns them together with
 * UNKNOWN__.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.RoomVizLlmInferencePeriodTypeCompanion;

// The `RoomVizLlmInferencePeriodType` enum type, representing the period types of
// RoomViz LLM Inferencing.
public enum RoomVizLlmInferencePeriodType {
    HOURLY("HOURLY"),
    DAILY("DAILY"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built from values(), so it holds HOURLY, DAILY and UNKNOWN__ in that order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RoomVizLlmInferencePeriodTypeCompanion Companion = new RoomVizLlmInferencePeriodTypeCompanion();
    /**
     * Only HOURLY and DAILY are schema values, so UNKNOWN__ has no schema entry.
     */
    private static final EnumType type = new EnumType("RoomVizLlmInferencePeriodType", SupportHelpers.immutableListOf(new String[]{"HOURLY", "DAILY"}));
    private final String rawValue;

    RoomVizLlmInferencePeriodType(String rawValue) {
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
