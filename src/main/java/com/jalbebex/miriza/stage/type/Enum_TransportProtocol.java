/*
 * Models a GraphQL enum with two known values, UDP and TCP, plus UNKNOWN__. Each constant stores
 * its wire string, and the static descriptor lists the known ones.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.TransportProtocolCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TransportProtocol {
    UDP("UDP"),
    TCP("TCP"),
    /**
     * Left out of the descriptor below, so getEntries() returns three constants while the type
     * names two; UNKNOWN__.getRawValue() still returns "UNKNOWN__".
     */
    UNKNOWN__("UNKNOWN__");

    public static final TransportProtocolCompanion Companion = new TransportProtocolCompanion();
    private final String rawValue;
    private static final EnumType type = new EnumType("Enum_TransportProtocol", SupportHelpers.immutableListOf(new String[]{"UDP", "TCP"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_TransportProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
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
