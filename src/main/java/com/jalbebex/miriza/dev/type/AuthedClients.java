/*
 * Lists the client kinds (web, desktop, mobile and playground) as a GraphQL enum. Each constant
 * carries the string sent over the wire, and type holds the schema name with those four known
 * values. entries gives all five constants, the extra one being the UNKNOWN__ catch-all.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.ApplicationComponent;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AuthedClients {
    WEB("WEB"),
    DESKTOP("DESKTOP"),
    MOBILE("MOBILE"),
    PLAYGROUND("PLAYGROUND"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final ApplicationComponent Companion = new ApplicationComponent();
    private static final EnumType type = new EnumType("AuthedClients", SupportHelpers.immutableListOf(new String[]{"WEB", "DESKTOP", "MOBILE", "PLAYGROUND"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    AuthedClients(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
