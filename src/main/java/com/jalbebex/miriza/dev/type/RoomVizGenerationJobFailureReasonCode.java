/*
 * Wraps the failure reason codes of a GraphQL enum, which hold one known value, UPLOAD_EXPIRED,
 * plus UNKNOWN__. The raw strings, the descriptor and the entries list are all set at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.RoomVizGenerationJobFailureReasonCodeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum RoomVizGenerationJobFailureReasonCode {
    UPLOAD_EXPIRED("UPLOAD_EXPIRED"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    RoomVizGenerationJobFailureReasonCode(String rawValue) {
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
     * Only one known code, so singletonListOf builds the value list, and UNKNOWN__ is left out as
     * in the other enums.
     */
    private static final EnumType type = new EnumType("RoomVizGenerationJobFailureReasonCode", SupportHelpers.singletonListOf("UPLOAD_EXPIRED"));
    public static final RoomVizGenerationJobFailureReasonCodeCompanion Companion = new RoomVizGenerationJobFailureReasonCodeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Two constants, with UPLOAD_EXPIRED at index 0.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
