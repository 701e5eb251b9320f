/*
 * Represents the GraphQL enum Enum_PasswordPolicy_1_4_C as Off and ONE through FOUR, plus
 * UNKNOWN__. The static EnumType lists the five schema strings, and each constant keeps the same
 * string as rawValue.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_1_4_CCompanion;

import app.support3.SupportHelpers;

public enum Enum_PasswordPolicy_1_4_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_1_4_CCompanion Companion = new PasswordPolicy_1_4_CCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PasswordPolicy_1_4_C", SupportHelpers.arrayListOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR"}));
    }

    /**
     * Runs once per constant during class initialization. It stores the given string unchanged, so
     * rawValue is fixed for the life of the program.
     */
    Enum_PasswordPolicy_1_4_C(String rawValue) {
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
