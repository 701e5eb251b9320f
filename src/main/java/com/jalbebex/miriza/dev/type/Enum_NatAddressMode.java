/*
 * Models Off, Auto and Manual plus an UNKNOWN__ fallback, and each constant holds its own name as
 * its raw string. Static members give the constant list and the shared EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.NatAddressModeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_NatAddressMode {
    Off("Off"),
    Auto("Auto"),
    Manual("Manual"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_NatAddressMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final NatAddressModeCompanion Companion = new NatAddressModeCompanion();

    /**
     * There are three strings here against four constants, because the fallback is absent.
     */
    private static final EnumType type = new EnumType("Enum_NatAddressMode", SupportHelpers.immutableListOf("Off", "Auto", "Manual"));

    private final String rawValue;

    /**
     * Stores the argument unchanged, so rawValue is non-null for every declared constant.
     */
    Enum_NatAddressMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_NatAddressMode> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
