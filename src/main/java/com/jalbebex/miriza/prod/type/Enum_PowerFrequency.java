/*
 * Holds the GraphQL enum Enum_PowerFrequency with FIVE0 and SIX0 plus an UNKNOWN__ fallback. Each
 * constant's rawValue is its name, and the EnumType lists only the two schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PowerFrequencyCompanion;

import app.support3.SupportHelpers;

public enum Enum_PowerFrequency {
    FIVE0("FIVE0"),
    SIX0("SIX0"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Created during class initialization and shared through this public static field. Every
     * caller gets the same instance.
     */
    public static final PowerFrequencyCompanion Companion = new PowerFrequencyCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PowerFrequency", SupportHelpers.arrayListOf(new String[]{"FIVE0", "SIX0"}));
    }

    Enum_PowerFrequency(String rawValue) {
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
