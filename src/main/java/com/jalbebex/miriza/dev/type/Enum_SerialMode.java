/*
 * Holds the serial modes Control and Off plus UNKNOWN__, each with a raw string equal to its name.
 * An Apollo EnumType and entries list are built once.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SerialModeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialMode {
    Control("Control"),
    Off("Off"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SerialMode> entries = EnumEntriesKt.enumEntries(values());
    public static final SerialModeCompanion Companion = new SerialModeCompanion();
    /**
     * The descriptor names two of the three constants; UNKNOWN__ is missing from it.
     */
    private static final EnumType type = new EnumType("Enum_SerialMode", kotlin.collections.CollectionsKt.listOf(new String[]{"Control", "Off"}));

    private final String rawValue;

    Enum_SerialMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SerialMode> getEntries() {
        return entries;
    }

    /**
     * Returns the stored string; for Off this is "Off".
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
