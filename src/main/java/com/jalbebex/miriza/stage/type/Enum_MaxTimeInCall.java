/*
 * Mirrors the schema enum Enum_MaxTimeInCall as fifteen constants, from Off through FOUR8_hours,
 * followed by UNKNOWN__. Each constant stores the identical schema string. The class exposes the
 * full constant list through getEntries and an EnumType descriptor of the fifteen schema names
 * through its accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.MaxTimeInCallCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxTimeInCall {
    Off("Off"),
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


    /**
     * enumEntries wraps values() once here, after all constants exist. getEntries therefore
     * returns this same sixteen-item list in declaration order, with UNKNOWN__ at index 15.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MaxTimeInCallCompanion Companion = new MaxTimeInCallCompanion();


    private static final EnumType type = new EnumType("Enum_MaxTimeInCall", CollectionsKt.listOf(new String[]{"Off", "ONE_hour", "TWO_hours", "THREE_hours", "FOUR_hours", "FIVE_hours", "SIX_hours", "SEVEN_hours", "EIGHT_hours", "NINE_hours", "ONE0_hours", "ONE1_hours", "ONE2_hours", "TWO4_hours", "FOUR8_hours"}));


    private final String rawValue;

    Enum_MaxTimeInCall(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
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
