/*
 * Holds None, WEP, WPA_PSK and EIGHT02_1xEAP, the four values of the GraphQL enum named
 * Enum_WirelessSecurity, as constants with raw strings equal to their names, plus an Apollo
 * EnumType listing them.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.WirelessSecurityCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_WirelessSecurity {
    /**
     * None is a schema value with the raw string "None", separate from null and from UNKNOWN__.
     */
    None("None"),
    WEP("WEP"),
    WPA_PSK("WPA_PSK"),
    EIGHT02_1xEAP("EIGHT02_1xEAP"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_WirelessSecurity> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    Enum_WirelessSecurity(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_WirelessSecurity> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final WirelessSecurityCompanion Companion = new WirelessSecurityCompanion();

    private static final EnumType type = new EnumType("Enum_WirelessSecurity", SupportHelpers.immutableListOf("None", "WEP", "WPA_PSK", "EIGHT02_1xEAP"));

}
