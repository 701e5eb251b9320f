/*
 * Represents Default and Specify plus an UNKNOWN__ fallback, and each constant carries its raw
 * string. Static members expose the constant list and the shared EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.MtuModeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MtuMode {
    Default("Default"),
    Specify("Specify"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_MtuMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MtuModeCompanion Companion = new MtuModeCompanion();

    /**
     * Holds two of the three raw strings and leaves out UNKNOWN__.
     */
    private static final EnumType type = new EnumType("Enum_MtuMode", SupportHelpers.immutableListOf("Default", "Specify"));

    private final String rawValue;

    Enum_MtuMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_MtuMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string given at construction, for example "Specify" for Specify.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
