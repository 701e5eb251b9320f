/*
 * Represents the GraphQL enum CallState as Java constants that carry their wire strings, plus an
 * Apollo EnumType descriptor for the schema. Five of the six constants appear in the descriptor's
 * value list; UNKNOWN__ is left out.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.AvailableSoftwareAdapter;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CallState {
    Unknown("Unknown"),
    Connecting("Connecting"),
    Connected("Connected"),
    Disconnecting("Disconnecting"),
    Disconnected("Disconnected"),
    /**
     * The raw value equals the constant name for every constant here, so name() and getRawValue()
     * agree.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CallState(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Lists all six constants in declaration order, one more than the descriptor's five names.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final AvailableSoftwareAdapter Companion = new AvailableSoftwareAdapter();

    private static final EnumType type =
            new EnumType("CallState",
                SupportHelpers.immutableListOf(new String[]{"Unknown", "Connecting", "Connected", "Disconnecting", "Disconnected"}));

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
