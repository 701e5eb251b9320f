/*
 * Enumerates the server transport protocols, each with a raw string equal to its name. A static
 * Apollo EnumType and an entries list publish the set.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.ServerProtocolCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_ServerProtocol {
    UDP("UDP"),
    TCP("TCP"),
    TLS("TLS"),
    /**
     * UNKNOWN__ is the fourth entry and is omitted from type's three names.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_ServerProtocol> entries = EnumEntriesKt.enumEntries(values());
    public static final ServerProtocolCompanion Companion = new ServerProtocolCompanion();
    private static final EnumType type = new EnumType("Enum_ServerProtocol", kotlin.collections.CollectionsKt.listOf(new String[]{"UDP", "TCP", "TLS"}));

    private final String rawValue;

    Enum_ServerProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the same shared list on each call, in declaration order, UNKNOWN__ last.
     */
    public static EnumEntries<Enum_ServerProtocol> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
