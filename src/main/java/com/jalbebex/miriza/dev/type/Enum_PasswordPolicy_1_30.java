/*
 * Offers Off and six further steps (ONE, FIVE, ONE0, ONE5, TWO0 and THREE0) plus an UNKNOWN__
 * fallback, each holding its name as its raw string. Static members expose all eight constants and
 * an EnumType listing seven strings.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy130Companion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_30 {
    Off("Off"),
    ONE("ONE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    ONE5("ONE5"),
    TWO0("TWO0"),
    THREE0("THREE0"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_1_30> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy130Companion Companion = new PasswordPolicy130Companion();

    /**
     * The strings are in the same order as the constants, and only UNKNOWN__ is absent.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_30", SupportHelpers.immutableListOf("Off", "ONE", "FIVE", "ONE0", "ONE5", "TWO0", "THREE0"));

    private final String rawValue;

    /**
     * Runs once per constant during class initialization, before $ENTRIES, Companion and type are
     * assigned.
     */
    Enum_PasswordPolicy_1_30(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_1_30> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
