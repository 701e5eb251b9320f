/*
 * Describes the GraphQL enum Enum_PasswordPolicy_1_2_All_C with four schema values plus an
 * UNKNOWN__ fallback. Each constant keeps its schema string as rawValue, and the EnumType carries
 * the same four strings.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_1_2_All_CCompanion;

import app.support3.SupportHelpers;

public enum Enum_PasswordPolicy_1_2_All_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    /**
     * The rawValue is "All" with this exact casing. String comparison with equals is
     * case-sensitive, so "ALL" would not match it.
     */
    All("All"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_1_2_All_CCompanion Companion = new PasswordPolicy_1_2_All_CCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PasswordPolicy_1_2_All_C", SupportHelpers.arrayListOf(new String[]{"Off", "ONE", "TWO", "All"}));
    }

    Enum_PasswordPolicy_1_2_All_C(String rawValue) {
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
