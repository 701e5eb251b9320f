/*
 * Defines the SIP transport choices Auto, TLS, TCP and UDP plus UNKNOWN__, each with a raw string
 * equal to its name. Static setup caches the entries list from values() and builds an EnumType
 * descriptor, which the companion reads via access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SipTransportProtocolCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SipTransportProtocol {
    Auto("Auto"),
    TLS("TLS"),
    TCP("TCP"),
    UDP("UDP"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SipTransportProtocol> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SipTransportProtocolCompanion Companion = new SipTransportProtocolCompanion();

    /**
     * Four raw values, starting with Auto and in constant order; UNKNOWN__ stays out of the
     * descriptor.
     */
    private static final EnumType type = new EnumType("Enum_SipTransportProtocol", SupportHelpers.immutableListOf(new String[]{"Auto", "TLS", "TCP", "UDP"}));

    public static EnumEntries<Enum_SipTransportProtocol> getEntries() {
        return entries;
    }

    Enum_SipTransportProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
