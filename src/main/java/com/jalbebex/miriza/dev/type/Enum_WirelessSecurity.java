/*
 * Enumerates the wireless security modes of a GraphQL enum plus UNKNOWN__, keeping for each the
 * raw string sent over the wire. A shared entries list and a type descriptor listing the four
 * schema values are built once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.WirelessSecurityCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_WirelessSecurity {

    None("None"),

    WEP("WEP"),

    WPA_PSK("WPA_PSK"),

    /**
     * The raw value is the constant's name unchanged, mixed case included, so it is matched and
     * sent exactly as "EIGHT02_1xEAP".
     */
    EIGHT02_1xEAP("EIGHT02_1xEAP"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_WirelessSecurity> entries;

    public static final WirelessSecurityCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_WirelessSecurity.values());
        Companion = new WirelessSecurityCompanion();
        type = new EnumType("Enum_WirelessSecurity", SupportHelpers.immutableListOf("None", "WEP", "WPA_PSK", "EIGHT02_1xEAP"));
    }

    private Enum_WirelessSecurity(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_WirelessSecurity> getEntries() {
        return Enum_WirelessSecurity.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
