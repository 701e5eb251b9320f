/*
 * Models a GraphQL enum of five known values plus UNKNOWN__. Each constant keeps its wire string
 * in rawValue, the static EnumType carries the type name and those five strings, and getEntries()
 * returns all six constants in declaration order.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.StatusBarAddressCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_StatusBarAddress {
    None("None"),
    Primary_IP_Address("Primary_IP_Address"),
    Guest_Wi_Fi_IP_Address("Guest_Wi_Fi_IP_Address"),
    SIP_Address("SIP_Address"),
    H_323_Extension("H_323_Extension"),
    UNKNOWN__("UNKNOWN__");
    
    public static final StatusBarAddressCompanion Companion = new StatusBarAddressCompanion();
    private final String rawValue;
    /**
     * The descriptor omits UNKNOWN__ and keeps the declaration order, so "None" comes first and
     * "H_323_Extension" last among the five known values.
     */
    private static final EnumType type = new EnumType("Enum_StatusBarAddress", SupportHelpers.immutableListOf(new String[]{"None", "Primary_IP_Address", "Guest_Wi_Fi_IP_Address", "SIP_Address", "H_323_Extension"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_StatusBarAddress(String rawValue) {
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
