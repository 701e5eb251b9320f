/*
 * Gives call progress states as a GraphQL enum, each constant holding an equal string in rawValue.
 * A companion object, an entries list and a private Apollo EnumType, exposed through
 * access$getType$cp, are kept as statics.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CallStateCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CallState {
    /**
     * Unknown is a real schema value and appears in the EnumType list, unlike UNKNOWN__, so the
     * two must not be confused when matching strings.
     */
    Unknown("Unknown"),
    Connecting("Connecting"),
    Connected("Connected"),
    Disconnecting("Disconnecting"),
    Disconnected("Disconnected"),
    UNKNOWN__("UNKNOWN__");

    public static final CallStateCompanion Companion = new CallStateCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Five schema values, Unknown among them, with UNKNOWN__ left out.
     */
    private static final EnumType type = new EnumType("CallState", SupportHelpers.immutableListOf(new String[]{"Unknown", "Connecting", "Connected", "Disconnecting", "Disconnected"}));
    private final String rawValue;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    CallState(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }
}
