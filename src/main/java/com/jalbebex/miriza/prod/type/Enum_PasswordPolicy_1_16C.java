/*
 * Lists the GraphQL enum Enum_PasswordPolicy_1_16C as Off followed by spelled-out numeric names,
 * plus an UNKNOWN__ fallback. Every constant's rawValue equals its name, and the static EnumType
 * repeats the same names in the same order, minus UNKNOWN__.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_1_16CCompanion;

import app.support3.SupportHelpers;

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
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_1_16CCompanion Companion = new PasswordPolicy_1_16CCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Holds seventeen names, from Off to ONE6, matching the constants in order except
        // UNKNOWN__. A constant added above also needs its string here, or the schema description
        // falls out of step with the enum.
        type = new EnumType("Enum_PasswordPolicy_1_16C", SupportHelpers.arrayListOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6"}));
    }

    Enum_PasswordPolicy_1_16C(String rawValue) {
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
