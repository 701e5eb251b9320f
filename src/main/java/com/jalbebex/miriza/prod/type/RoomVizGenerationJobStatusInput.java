/*
 * Holds the job statuses ACCEPTED, REJECTED and CANCELLED that can be sent as input, as GraphQL
 * enum constants with raw strings. A static EnumType lists those three schema values, and
 * getEntries covers all four constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.RoomVizGenerationJobStatusInputCompanion;

// The `RoomVizGenerationJobStatusInput` enum type, representing the supported statuses of
// RoomViz Generation Jobs that can be used as input.
public enum RoomVizGenerationJobStatusInput {
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    CANCELLED("CANCELLED"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RoomVizGenerationJobStatusInputCompanion Companion = new RoomVizGenerationJobStatusInputCompanion();
    /**
     * Here the order is ACCEPTED, REJECTED, CANCELLED, which differs from
     * RoomVizGenerationJobStatus. The ordinal positions of the two enums therefore do not line up.
     */
    private static final EnumType type = new EnumType("RoomVizGenerationJobStatusInput", SupportHelpers.immutableListOf(new String[]{"ACCEPTED", "REJECTED", "CANCELLED"}));
    private final String rawValue;

    RoomVizGenerationJobStatusInput(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Gives code outside the enum read access to the private type field, returning the same
     * instance on each call.
     */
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
