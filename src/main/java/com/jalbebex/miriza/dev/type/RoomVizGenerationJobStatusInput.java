/*
 * Holds three statuses from a GraphQL enum, ACCEPTED, REJECTED and CANCELLED, plus UNKNOWN__.
 * Their raw strings also occur in RoomVizGenerationJobStatus, but this is a separate enum type
 * with its own ordinals.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomVizGenerationJobStatusInputCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomVizGenerationJobStatusInput {
    /**
     * The ordinal of ACCEPTED here is 0, while the constant with the same raw value in
     * RoomVizGenerationJobStatus has ordinal 5, so ordinals cannot carry values from one enum to
     * the other.
     */
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    CANCELLED("CANCELLED"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomVizGenerationJobStatusInput(String rawValue) {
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
     * Three values, in this enum's own order.
     */
    private static final EnumType type = new EnumType(
        "RoomVizGenerationJobStatusInput",
        SupportHelpers.immutableListOf(new String[]{
            "ACCEPTED",
            "REJECTED",
            "CANCELLED"
        })
    );

    public static final RoomVizGenerationJobStatusInputCompanion Companion = new RoomVizGenerationJobStatusInputCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
