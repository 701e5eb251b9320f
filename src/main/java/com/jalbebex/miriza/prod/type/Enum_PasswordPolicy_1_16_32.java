/*
 * Mirrors the GraphQL enum Enum_PasswordPolicy_1_16_32, which runs from Off through ONE6, then
 * THREE2, then the UNKNOWN__ fallback. Each constant's rawValue is its own name. The entries list
 * includes all nineteen constants, while the EnumType lists only the eighteen schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_1_16_32Companion;

import app.support3.SupportHelpers;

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
     * THREE2 is the last schema value, so the EnumType list ends with it. getEntries still ends
     * with UNKNOWN__, because that list comes from values().
     */
    THREE2("THREE2"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_1_16_32Companion Companion = new PasswordPolicy_1_16_32Companion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Repeats the eighteen schema names in declaration order. Each string must match the
        // constant's rawValue, since the two are maintained separately.
        type = new EnumType("Enum_PasswordPolicy_1_16_32", SupportHelpers.arrayListOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "THREE2"}));
    }

    Enum_PasswordPolicy_1_16_32(String rawValue) {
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
