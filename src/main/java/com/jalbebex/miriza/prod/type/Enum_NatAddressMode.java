/*
 * Mirrors the GraphQL enum Enum_NatAddressMode as Off, Auto and Manual, plus an UNKNOWN__
 * fallback. Each constant is paired with its schema string.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.NatAddressModeCompanion;

import app.support3.SupportHelpers;

public enum Enum_NatAddressMode {
    Off("Off"),
    Auto("Auto"),
    Manual("Manual"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Static fields initialize after the constants exist, so values() returns all four constants
     * here, UNKNOWN__ included, in declaration order. The EnumType list holds only three.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final NatAddressModeCompanion Companion = new NatAddressModeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_NatAddressMode", SupportHelpers.arrayListOf(new String[]{"Off", "Auto", "Manual"}));
    }

    Enum_NatAddressMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

}
