/*
 * Models a GraphQL enum with three known values plus UNKNOWN__. Each constant holds its wire
 * string, and the static EnumType lists the three known ones.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.TimeServerModeCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TimeServerMode {
    Auto("Auto"),
    Manual("Manual"),
    Off("Off"),
    UNKNOWN__("UNKNOWN__");
    
    public static final TimeServerModeCompanion Companion = new TimeServerModeCompanion();
    private final String rawValue;
    /**
     * Lists "Auto", "Manual" and "Off" only; UNKNOWN__ stays out, so the type names three values
     * while getEntries() returns four constants.
     */
    private static final EnumType type = new EnumType("Enum_TimeServerMode", SupportHelpers.immutableListOf(new String[]{"Auto", "Manual", "Off"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_TimeServerMode(String rawValue) {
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
