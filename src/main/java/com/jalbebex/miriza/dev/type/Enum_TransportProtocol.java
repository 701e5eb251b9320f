/*
 * Names the transport protocols a GraphQL enum accepts, UDP and TCP, along with UNKNOWN__, and
 * keeps per constant the raw string used on the wire, together with a shared entries list and a
 * type descriptor.
 */
package com.jalbebex.miriza.dev.type;

import companions.TransportProtocolCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TransportProtocol {

    UDP("UDP"),

    TCP("TCP"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_TransportProtocol> entries;

    public static final TransportProtocolCompanion Companion;

    private static final EnumType type;
    static {
        // Enum constants are created before this block runs, so the entries list built here
        // already contains UDP, TCP and UNKNOWN__, in that order.
        entries = EnumEntriesKt.enumEntries(Enum_TransportProtocol.values());
        Companion = new TransportProtocolCompanion();
        type = new EnumType("Enum_TransportProtocol", SupportHelpers.immutableListOf("UDP", "TCP"));
    }

    /**
     * The raw string is stored verbatim; each call in this enum passes the constant's own name.
     */
    private Enum_TransportProtocol(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TransportProtocol> getEntries() {
        return Enum_TransportProtocol.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
