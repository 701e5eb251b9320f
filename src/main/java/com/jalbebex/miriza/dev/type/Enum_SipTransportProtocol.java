/*
 * Enumerates SIP transport choices, Auto first, each with a raw string equal to its name. The set
 * is described by entries and an Apollo EnumType.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SipTransportProtocolCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SipTransportProtocol {
    /**
     * Auto has ordinal 0, and entries.get(0) returns it.
     */
    Auto("Auto"),
    TLS("TLS"),
    TCP("TCP"),
    UDP("UDP"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SipTransportProtocol> entries = EnumEntriesKt.enumEntries(values());
    public static final SipTransportProtocolCompanion Companion = new SipTransportProtocolCompanion();
    /**
     * Four names are listed, in declaration order; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("Enum_SipTransportProtocol", kotlin.collections.CollectionsKt.listOf(new String[]{"Auto", "TLS", "TCP", "UDP"}));

    private final String rawValue;

    Enum_SipTransportProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SipTransportProtocol> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
