/*
 * Declares the Enum_IdleSessionTimeOut constants with raw strings equal to their names, plus a
 * cached entries list and an Apollo enum descriptor listing every constant except UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.HexCodec;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_IdleSessionTimeOut {
    /**
     * Declaration order fixes both the ordinals and the descriptor order: ONE is ordinal 0, FOUR80
     * ordinal 11 and UNKNOWN__ ordinal 12, so reordering these lines changes any ordinal-based
     * comparison.
     */
    ONE("ONE"),
    THREE("THREE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    ONE5("ONE5"),
    TWO0("TWO0"),
    THREE0("THREE0"),
    FOUR5("FOUR5"),
    SIX0("SIX0"),
    ONE20("ONE20"),
    TWO40("TWO40"),
    FOUR80("FOUR80"),
    UNKNOWN__("UNKNOWN__");

    public static final HexCodec Companion = new HexCodec();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_IdleSessionTimeOut", SupportHelpers.immutableListOf(new String[]{"ONE", "THREE", "FIVE", "ONE0", "ONE5", "TWO0", "THREE0", "FOUR5", "SIX0", "ONE20", "TWO40", "FOUR80"}));

    Enum_IdleSessionTimeOut(String rawValue) {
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
