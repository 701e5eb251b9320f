/*
 * Defines Off, then ONE through NINE and ONE0 through ONE6, then UNKNOWN__, each storing a raw
 * string identical to its name. The static EnumType lists every constant except UNKNOWN__, and
 * getEntries returns them all in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy116CCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_16C {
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
     * Off is at ordinal 0 with sixteen constants after it, so UNKNOWN__ lands at ordinal 17.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_1_16C> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy116CCompanion Companion = new PasswordPolicy116CCompanion();

    /**
     * Holds seventeen strings, one for each constant above except the fallback.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_16C", SupportHelpers.immutableListOf("Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6"));

    private final String rawValue;

    Enum_PasswordPolicy_1_16C(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_1_16C> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
