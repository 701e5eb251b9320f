/*
 * Models the GraphQL enum ExportProgressStatus as four progress states plus UNKNOWN__, each
 * carrying its wire string in rawValue. Class loading builds an entries list over all five
 * constants and an Apollo EnumType descriptor naming only the four states. The Companion reads
 * that descriptor through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.ExportProgressStatusCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ExportProgressStatus {
    NOT_STARTED("NOT_STARTED"),
    STARTED("STARTED"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    /**
     * This is the one constant not named in the descriptor, which therefore lists four strings.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ExportProgressStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the constructor string unchanged; for example, FAILED returns "FAILED".
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumType type = new EnumType("ExportProgressStatus", SupportHelpers.immutableListOf(new String[]{
        "NOT_STARTED"
        , "STARTED"
        , "COMPLETED"
        , "FAILED"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final ExportProgressStatusCompanion Companion = new ExportProgressStatusCompanion();
}
