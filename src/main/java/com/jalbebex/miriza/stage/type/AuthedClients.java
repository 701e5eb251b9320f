/*
 * Defines the client kinds WEB, DESKTOP, MOBILE and PLAYGROUND plus UNKNOWN__, each carrying a raw
 * string equal to its name. The static block runs once on class load to fill entries, create the
 * Companion and build the Apollo EnumType.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.ApplicationComponent;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AuthedClients {
    WEB("WEB"),
    DESKTOP("DESKTOP"),
    MOBILE("MOBILE"),
    PLAYGROUND("PLAYGROUND"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<AuthedClients> entries;
    public static final ApplicationComponent Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ApplicationComponent();
        // Four names are listed and UNKNOWN__ is omitted, against five entries.
        type = new EnumType("AuthedClients", SupportHelpers.immutableListOf("WEB", "DESKTOP", "MOBILE", "PLAYGROUND"));
    }

    private AuthedClients(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the type built in the static block.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<AuthedClients> getEntries() {
        return entries;
    }
}
