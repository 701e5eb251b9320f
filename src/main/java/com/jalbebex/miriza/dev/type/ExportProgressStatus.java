/*
 * Defines the export progress states of a GraphQL enum, from NOT_STARTED through FAILED, plus
 * UNKNOWN__, each holding a raw string equal to its name. The static block builds an entries list
 * of five constants and a descriptor naming the four schema states.
 */
package com.jalbebex.miriza.dev.type;

import companions.ExportProgressStatusCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum ExportProgressStatus {

    /**
     * Declaration order gives NOT_STARTED, STARTED, COMPLETED and FAILED ordinals 0 to 3, and
     * compareTo follows those ordinals; UNKNOWN__ is ordinal 4.
     */
    NOT_STARTED("NOT_STARTED"),

    STARTED("STARTED"),

    COMPLETED("COMPLETED"),

    FAILED("FAILED"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<ExportProgressStatus> entries;

    public static final ExportProgressStatusCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(ExportProgressStatus.values());
        Companion = new ExportProgressStatusCompanion();
        // Only the four schema states are named here; UNKNOWN__ is left out.
        type = new EnumType("ExportProgressStatus", SupportHelpers.immutableListOf("NOT_STARTED", "STARTED", "COMPLETED", "FAILED"));
    }

    private ExportProgressStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ExportProgressStatus> getEntries() {
        return ExportProgressStatus.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
