/*
 * Represents the GraphQL enum CallStatus as constants holding their wire strings and builds an
 * Apollo EnumType descriptor for it. UNKNOWN and UNKNOWN__ are separate constants: UNKNOWN is a
 * schema value listed in the descriptor, while UNKNOWN__ is not listed.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.PeerDeviceSettingData;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CallStatus {
    IN_CALL("IN_CALL"),
    NOT_IN_CALL("NOT_IN_CALL"),
    UNSUPPORTED("UNSUPPORTED"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CallStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Contains all five constants in declaration order, including both UNKNOWN and UNKNOWN__.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final PeerDeviceSettingData Companion = new PeerDeviceSettingData();

    private static final EnumType type =
            new EnumType("CallStatus",
                SupportHelpers.immutableListOf(new String[]{"IN_CALL", "NOT_IN_CALL", "UNSUPPORTED", "UNKNOWN"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
