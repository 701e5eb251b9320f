/*
 * Maps each status bar address option to the exact string sent over GraphQL and builds a type
 * descriptor of the schema's values. All six constants exist before the static block runs, so
 * values() there sees every one. The block then fills entries, the companion and the descriptor,
 * in that order.
 */
package com.jalbebex.miriza.dev.type;

import companions.StatusBarAddressCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_StatusBarAddress {

    None("None"),

    Primary_IP_Address("Primary_IP_Address"),

    Guest_Wi_Fi_IP_Address("Guest_Wi_Fi_IP_Address"),

    SIP_Address("SIP_Address"),

    H_323_Extension("H_323_Extension"),

    /**
     * UNKNOWN__ is the sixth constant but is missing from the name list given to EnumType, so
     * entries holds 6 values while the descriptor declares 5.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_StatusBarAddress> entries;

    public static final StatusBarAddressCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_StatusBarAddress.values());
        Companion = new StatusBarAddressCompanion();
        type = new EnumType("Enum_StatusBarAddress", SupportHelpers.immutableListOf("None", "Primary_IP_Address", "Guest_Wi_Fi_IP_Address", "SIP_Address", "H_323_Extension"));
    }

    private Enum_StatusBarAddress(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_StatusBarAddress> getEntries() {
        return Enum_StatusBarAddress.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
