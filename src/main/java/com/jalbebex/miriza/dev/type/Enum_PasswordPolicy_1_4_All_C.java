/*
 * Defines Off, ONE through FOUR and All, then UNKNOWN__, each storing its own name as its raw
 * string. getEntries returns all seven constants, and the EnumType names the six non-fallback
 * strings.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy14AllCCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_4_All_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    /**
     * All follows FOUR, which gives it ordinal 5, and UNKNOWN__ is 6.
     */
    All("All"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_1_4_All_C> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy14AllCCompanion Companion = new PasswordPolicy14AllCCompanion();

    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_4_All_C", SupportHelpers.immutableListOf("Off", "ONE", "TWO", "THREE", "FOUR", "All"));

    private final String rawValue;

    Enum_PasswordPolicy_1_4_All_C(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_1_4_All_C> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the constructor argument, for example "FOUR" for FOUR.
        return rawValue;
    }
}
