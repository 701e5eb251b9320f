/*
 * Declares the Enum_EthernetPortSpeed constants, each with a raw string equal to its name, and
 * exposes them through a cached entries list and an Apollo enum descriptor listing every constant
 * except UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.EthernetPortSpeedCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_EthernetPortSpeed {
    ONE0Mbps("ONE0Mbps"),
    ONE00Mbps("ONE00Mbps"),
    ONE000Mbps("ONE000Mbps"),
    UNKNOWN__("UNKNOWN__");

    public static final EthernetPortSpeedCompanion Companion = new EthernetPortSpeedCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_EthernetPortSpeed", SupportHelpers.immutableListOf(new String[]{"ONE0Mbps", "ONE00Mbps", "ONE000Mbps"}));

    Enum_EthernetPortSpeed(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the constructor argument, which for every constant here equals name(), so ONE00Mbps
     * yields "ONE00Mbps"; renaming a constant without its string breaks that equality.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
