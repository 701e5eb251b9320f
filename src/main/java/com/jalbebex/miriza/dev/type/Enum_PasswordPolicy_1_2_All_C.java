/*
 * Holds Off, ONE, TWO and All plus an UNKNOWN__ fallback, each storing a raw string equal to its
 * name. Static members expose the constant list and a shared EnumType with the four real strings.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy12AllCCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_2_All_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    /**
     * All sits after TWO, so the ordinals run Off 0, ONE 1, TWO 2, All 3 and UNKNOWN__ 4.
     */
    All("All"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_1_2_All_C> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy12AllCCompanion Companion = new PasswordPolicy12AllCCompanion();

    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_2_All_C", SupportHelpers.immutableListOf("Off", "ONE", "TWO", "All"));

    private final String rawValue;

    Enum_PasswordPolicy_1_2_All_C(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_1_2_All_C> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
