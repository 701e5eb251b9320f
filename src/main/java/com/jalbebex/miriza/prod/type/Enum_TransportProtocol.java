/*
 * Holds UDP and TCP, the values of the GraphQL enum named Enum_TransportProtocol, each with a raw
 * string equal to its name, plus an Apollo EnumType built when the class loads.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.TransportProtocolCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_TransportProtocol {
    UDP("UDP"),
    TCP("TCP"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_TransportProtocol> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    Enum_TransportProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TransportProtocol> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TransportProtocolCompanion Companion = new TransportProtocolCompanion();

    /**
     * Lists only "UDP" and "TCP"; UNKNOWN__ is a constant and part of entries, but it is left out
     * here.
     */
    private static final EnumType type = new EnumType("Enum_TransportProtocol", SupportHelpers.immutableListOf("UDP", "TCP"));

}
