/*
 * Declares the Enum_GateKeeperEnable constants with matching raw strings, exposed as a cached
 * entries list and an Apollo enum descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.GateKeeperEnableCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_GateKeeperEnable {
    Off("Off"),
    Auto("Auto"),
    Specify("Specify"),
    UNKNOWN__("UNKNOWN__");

    public static final GateKeeperEnableCompanion Companion = new GateKeeperEnableCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Names Off, Auto and Specify in declaration order; UNKNOWN__ is the one constant left out, so
     * the descriptor has three values against four entries.
     */
    private static final EnumType type = new EnumType("Enum_GateKeeperEnable", SupportHelpers.immutableListOf(new String[]{"Off", "Auto", "Specify"}));

    Enum_GateKeeperEnable(String rawValue) {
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
     * The value always equals name(); for example, Specify returns "Specify".
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
