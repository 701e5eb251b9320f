/*
 * Holds the GraphQL enum Enum_PasswordPolicy_1_4_All_C: Off, ONE to FOUR, All, and an UNKNOWN__
 * fallback. Each constant carries its schema spelling as rawValue, and one EnumType built at class
 * load lists the six schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_1_4_All_CCompanion;

import app.support3.SupportHelpers;

public enum Enum_PasswordPolicy_1_4_All_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    /**
     * All sits after FOUR, so its ordinal is 5 and UNKNOWN__ takes ordinal 6. Code that relies on
     * ordinals would shift if a value were inserted before it.
     */
    All("All"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_1_4_All_CCompanion Companion = new PasswordPolicy_1_4_All_CCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PasswordPolicy_1_4_All_C", SupportHelpers.arrayListOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "All"}));
    }

    Enum_PasswordPolicy_1_4_All_C(String rawValue) {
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
