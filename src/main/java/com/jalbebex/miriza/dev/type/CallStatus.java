/*
 * Says whether a device is in a call, not in one, unable to report it, or in an unknown state, as
 * a GraphQL enum. Each constant stores its wire string, type lists four known values, and entries
 * lists all five constants.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.PeerDeviceSettingData;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CallStatus {
    IN_CALL("IN_CALL"),
    NOT_IN_CALL("NOT_IN_CALL"),
    UNSUPPORTED("UNSUPPORTED"),
    /**
     * UNKNOWN is a schema value of its own, separate from the UNKNOWN__ catch-all below.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    public static final PeerDeviceSettingData Companion = new PeerDeviceSettingData();
    private static final EnumType type = new EnumType("CallStatus", SupportHelpers.immutableListOf(new String[]{"IN_CALL", "NOT_IN_CALL", "UNSUPPORTED", "UNKNOWN"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    CallStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
