/*
 * Holds the three gatekeeper modes Off, Auto and Specify from a GraphQL enum, plus UNKNOWN__, and
 * exposes them as a four-item entries list and a three-name Apollo EnumType.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_GateKeeperEnableCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_GateKeeperEnable {
    Off("Off"),
    Auto("Auto"),
    Specify("Specify"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_GateKeeperEnableCompanion Companion = new Enum_GateKeeperEnableCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Schema names only, typed out as literals; the enum's UNKNOWN__ constant has no counterpart
     * here.
     */
    private static final EnumType type = new EnumType("Enum_GateKeeperEnable", SupportHelpers.immutableListOf(new String[]{"Off", "Auto", "Specify"}));

    /**
     * Each call stores the name literal passed by one constant declaration.
     */
    private Enum_GateKeeperEnable(String rawValue) {
        this.rawValue = rawValue;
    }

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
