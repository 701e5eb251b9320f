/*
 * Models a GraphQL enum with four known values plus UNKNOWN__. Each constant keeps its wire string
 * in rawValue, the static EnumType lists the four known strings, and getEntries() returns all five
 * constants.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.WirelessSecurityCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_WirelessSecurity {
    None("None"),
    WEP("WEP"),
    WPA_PSK("WPA_PSK"),
    /**
     * The raw value repeats the constant name exactly, so EIGHT02_1xEAP.getRawValue() returns
     * "EIGHT02_1xEAP", and the descriptor below uses that same spelling.
     */
    EIGHT02_1xEAP("EIGHT02_1xEAP"),
    UNKNOWN__("UNKNOWN__");
    
    public static final WirelessSecurityCompanion Companion = new WirelessSecurityCompanion();
    private final String rawValue;
    private static final EnumType type = new EnumType("Enum_WirelessSecurity", SupportHelpers.immutableListOf(new String[]{"None", "WEP", "WPA_PSK", "EIGHT02_1xEAP"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_WirelessSecurity(String rawValue) {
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
