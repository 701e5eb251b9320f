/*
 * Lists the states a RoomViz generation job can report, PENDING through REGENERATING, as GraphQL
 * enum constants with raw strings. The static EnumType names the schema type with eight values,
 * and getEntries exposes all nine constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.RoomVizGenerationJobStatusCompanion;

// The `RoomVizGenerationJobStatus` enum type, representing the supported statuses of
// RoomViz Generation Jobs.
public enum RoomVizGenerationJobStatus {
    PENDING("PENDING"),
    STARTED("STARTED"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    REJECTED("REJECTED"),
    /**
     * ACCEPTED, REJECTED and CANCELLED also appear in RoomVizGenerationJobStatusInput, which holds
     * only those three. Because the enums are distinct types, converting between them has to go
     * through matching names or raw strings.
     */
    ACCEPTED("ACCEPTED"),
    CANCELLED("CANCELLED"),
    REGENERATING("REGENERATING"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RoomVizGenerationJobStatusCompanion Companion = new RoomVizGenerationJobStatusCompanion();
    /**
     * The eight raw values match the constants PENDING to REGENERATING in order, and UNKNOWN__ is
     * absent.
     */
    private static final EnumType type = new EnumType("RoomVizGenerationJobStatus", SupportHelpers.immutableListOf(new String[]{"PENDING", "STARTED", "COMPLETED", "FAILED", "REJECTED", "ACCEPTED", "CANCELLED", "REGENERATING"}));
    private final String rawValue;

    RoomVizGenerationJobStatus(String rawValue) {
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
