/*
 * Lists the client kinds as a GraphQL enum, each constant carrying an equal string in rawValue. A
 * companion object, an entries list from values() and a private Apollo EnumType, exposed by
 * access$getType$cp, are held as statics.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.AuthedClientsCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AuthedClients {
    WEB("WEB"),
    DESKTOP("DESKTOP"),
    MOBILE("MOBILE"),
    PLAYGROUND("PLAYGROUND"),
    UNKNOWN__("UNKNOWN__");

    public static final AuthedClientsCompanion Companion = new AuthedClientsCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    /**
     * Four schema values in declaration order, leaving out UNKNOWN__ so it matches no server
     * value.
     */
    private static final EnumType type = new EnumType("AuthedClients", SupportHelpers.immutableListOf(new String[]{"WEB", "DESKTOP", "MOBILE", "PLAYGROUND"}));

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AuthedClients(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
