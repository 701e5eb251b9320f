/*
 * Gives the stages of a call, from connecting through disconnected, as a GraphQL enum whose
 * constants carry their wire strings. type registers the schema name with five known values, and
 * entries lists all six constants in order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.AvailableSoftwareAdapter;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CallState {
    /**
     * Unknown is a real schema value, sent as the string Unknown. It is distinct from UNKNOWN__,
     * the catch-all outside the known list.
     */
    Unknown("Unknown"),
    Connecting("Connecting"),
    Connected("Connected"),
    Disconnecting("Disconnecting"),
    Disconnected("Disconnected"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final AvailableSoftwareAdapter Companion = new AvailableSoftwareAdapter();
    private static final EnumType type = new EnumType("CallState", SupportHelpers.immutableListOf(new String[]{"Unknown", "Connecting", "Connected", "Disconnecting", "Disconnected"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    CallState(String rawValue) {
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
