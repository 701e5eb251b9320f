/*
 * Holds eight job statuses from a GraphQL enum, PENDING through REGENERATING, plus UNKNOWN__. Each
 * constant keeps its raw string, the descriptor lists the eight known statuses, and entries covers
 * all nine constants.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomVizGenerationJobStatusCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomVizGenerationJobStatus {
    PENDING("PENDING"),
    STARTED("STARTED"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    /**
     * REJECTED, ACCEPTED and CANCELLED share their raw strings with
     * RoomVizGenerationJobStatusInput, which lists them in a different order. The enums are
     * distinct types, so converting between them has to go through the raw value.
     */
    REJECTED("REJECTED"),
    ACCEPTED("ACCEPTED"),
    CANCELLED("CANCELLED"),
    REGENERATING("REGENERATING"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomVizGenerationJobStatus(String rawValue) {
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
     * Eight strings in constant order.
     */
    private static final EnumType type = new EnumType(
        "RoomVizGenerationJobStatus",
        SupportHelpers.immutableListOf(new String[]{
            "PENDING",
            "STARTED",
            "COMPLETED",
            "FAILED",
            "REJECTED",
            "ACCEPTED",
            "CANCELLED",
            "REGENERATING"
        })
    );

    public static final RoomVizGenerationJobStatusCompanion Companion = new RoomVizGenerationJobStatusCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
