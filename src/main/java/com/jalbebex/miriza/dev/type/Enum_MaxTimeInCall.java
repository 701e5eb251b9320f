/*
 * Declares the Enum_MaxTimeInCall constants, each carrying a raw string identical to its name, and
 * exposes them through a cached entries list and an Apollo enum descriptor whose string list
 * mirrors the constants in order.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.MaxTimeInCallCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxTimeInCall {
    Off("Off"),
    /**
     * Names mix forms such as Off, ONE_hour and TWO_hours; raw strings copy each name exactly,
     * underscore and suffix included, so ONE0_hours yields "ONE0_hours".
     */
    ONE_hour("ONE_hour"),
    TWO_hours("TWO_hours"),
    THREE_hours("THREE_hours"),
    FOUR_hours("FOUR_hours"),
    FIVE_hours("FIVE_hours"),
    SIX_hours("SIX_hours"),
    SEVEN_hours("SEVEN_hours"),
    EIGHT_hours("EIGHT_hours"),
    NINE_hours("NINE_hours"),
    ONE0_hours("ONE0_hours"),
    ONE1_hours("ONE1_hours"),
    ONE2_hours("ONE2_hours"),
    TWO4_hours("TWO4_hours"),
    FOUR8_hours("FOUR8_hours"),
    UNKNOWN__("UNKNOWN__");

    public static final MaxTimeInCallCompanion Companion = new MaxTimeInCallCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Holds fifteen strings, Off through FOUR8_hours; UNKNOWN__, ordinal 15, is the one constant
     * not listed.
     */
    private static final EnumType type = new EnumType("Enum_MaxTimeInCall", SupportHelpers.immutableListOf(new String[]{"Off", "ONE_hour", "TWO_hours", "THREE_hours", "FOUR_hours", "FIVE_hours", "SIX_hours", "SEVEN_hours", "EIGHT_hours", "NINE_hours", "ONE0_hours", "ONE1_hours", "ONE2_hours", "TWO4_hours", "FOUR8_hours"}));

    Enum_MaxTimeInCall(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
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
