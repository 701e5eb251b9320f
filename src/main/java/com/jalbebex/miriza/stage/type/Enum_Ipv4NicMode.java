/*
 * Models the two IPv4 NIC modes of a GraphQL enum, Automatically and Manually, plus an UNKNOWN__
 * constant; each raw string equals its constant name.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_Ipv4NicModeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_Ipv4NicMode {
    Automatically("Automatically"),
    Manually("Manually"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_Ipv4NicModeCompanion Companion = new Enum_Ipv4NicModeCompanion();
    private final String rawValue;
    /**
     * Wraps the three-element array from values(): Automatically at 0, Manually at 1, UNKNOWN__ at
     * 2.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_Ipv4NicMode", SupportHelpers.immutableListOf(new String[]{"Automatically", "Manually"}));

    private Enum_Ipv4NicMode(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Gives the stored string, identical to name() for each of the three constants.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
