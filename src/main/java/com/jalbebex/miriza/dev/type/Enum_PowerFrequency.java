/*
 * Defines FIVE0 and SIX0 plus an UNKNOWN__ fallback, each holding a raw string equal to its name.
 * Static members expose the constant list and an EnumType naming the two real strings.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PowerFrequencyCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PowerFrequency {
    FIVE0("FIVE0"),
    SIX0("SIX0"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PowerFrequency> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PowerFrequencyCompanion Companion = new PowerFrequencyCompanion();

    /**
     * Lists FIVE0 then SIX0, the same order as their ordinals 0 and 1.
     */
    private static final EnumType type = new EnumType("Enum_PowerFrequency", SupportHelpers.immutableListOf("FIVE0", "SIX0"));

    private final String rawValue;

    Enum_PowerFrequency(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PowerFrequency> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
