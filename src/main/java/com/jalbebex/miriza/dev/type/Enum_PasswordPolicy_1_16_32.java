/*
 * Runs Off, ONE through NINE and ONE0 through ONE6, then THREE2, and ends with UNKNOWN__, each
 * constant storing its own name as its raw string. Static members return the constants in
 * declaration order and an EnumType listing all but UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy11632Companion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_16_32 {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    FIVE("FIVE"),
    SIX("SIX"),
    SEVEN("SEVEN"),
    EIGHT("EIGHT"),
    NINE("NINE"),
    ONE0("ONE0"),
    ONE1("ONE1"),
    ONE2("ONE2"),
    ONE3("ONE3"),
    ONE4("ONE4"),
    ONE5("ONE5"),
    ONE6("ONE6"),
    /**
     * THREE2 follows ONE6 directly, so its ordinal is 17 and UNKNOWN__ takes 18.
     */
    THREE2("THREE2"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_1_16_32> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy11632Companion Companion = new PasswordPolicy11632Companion();

    /**
     * Holds eighteen strings that match the constants above in order, without the fallback.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_16_32", SupportHelpers.immutableListOf("Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "THREE2"));

    private final String rawValue;

    Enum_PasswordPolicy_1_16_32(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_1_16_32> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
