/*
 * Maps the GraphQL enum "Enum_BfcpTransportProtocol" onto Java constants whose rawValue equals
 * their name. On class initialization it builds the companion, an entries list over values() and
 * an EnumType descriptor of the schema strings.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_BfcpTransportProtocolCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_BfcpTransportProtocol {
    Prefer_UDP("Prefer_UDP"),
    Prefer_TCP("Prefer_TCP"),
    UDP_ONLY("UDP_ONLY"),
    TCP_ONLY("TCP_ONLY"),
    /**
     * Omitted from the descriptor, leaving five constants in getEntries and four strings there.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_BfcpTransportProtocolCompanion Companion = new Enum_BfcpTransportProtocolCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists the two Prefer_ values before the two _ONLY values, matching the declaration order.
     */
    private static final EnumType type = new EnumType("Enum_BfcpTransportProtocol", SupportHelpers.immutableListOf(new String[]{"Prefer_UDP", "Prefer_TCP", "UDP_ONLY", "TCP_ONLY"}));
    private final String rawValue;

    private Enum_BfcpTransportProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
