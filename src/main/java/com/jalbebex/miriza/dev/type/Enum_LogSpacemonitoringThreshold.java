/*
 * Declares the Enum_LogSpacemonitoringThreshold constants, each with a raw string equal to its
 * name, plus a cached entries list and an Apollo enum descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LogSpacemonitoringThresholdCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogSpacemonitoringThreshold {
    /**
     * Off comes first and the rest follow in this declared order, giving Off ordinal 0, NINE0
     * ordinal 1 through ONE0 ordinal 9, and UNKNOWN__ ordinal 10; the descriptor repeats the first
     * ten in that order.
     */
    Off("Off"),
    NINE0("NINE0"),
    EIGHT0("EIGHT0"),
    SEVEN0("SEVEN0"),
    SIX0("SIX0"),
    FIVE0("FIVE0"),
    FOUR0("FOUR0"),
    THREE0("THREE0"),
    TWO0("TWO0"),
    ONE0("ONE0"),
    UNKNOWN__("UNKNOWN__");

    public static final LogSpacemonitoringThresholdCompanion Companion = new LogSpacemonitoringThresholdCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_LogSpacemonitoringThreshold", SupportHelpers.immutableListOf(new String[]{"Off", "NINE0", "EIGHT0", "SEVEN0", "SIX0", "FIVE0", "FOUR0", "THREE0", "TWO0", "ONE0"}));

    Enum_LogSpacemonitoringThreshold(String rawValue) {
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
     * Returns the constructor argument, for example "EIGHT0" for EIGHT0.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
