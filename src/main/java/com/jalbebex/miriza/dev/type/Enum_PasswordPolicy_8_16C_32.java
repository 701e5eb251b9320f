/*
 * Lists ten fixed constants, EIGHT through ONE6 and then THREE2, plus an UNKNOWN__ fallback. There
 * is no Off entry, so EIGHT has ordinal 0. Each constant stores its name as its raw string, and
 * static members expose all eleven constants and an EnumType of the ten real strings.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy816C32Companion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_8_16C_32 {
    EIGHT("EIGHT"),
    NINE("NINE"),
    ONE0("ONE0"),
    ONE1("ONE1"),
    ONE2("ONE2"),
    ONE3("ONE3"),
    ONE4("ONE4"),
    ONE5("ONE5"),
    ONE6("ONE6"),
    THREE2("THREE2"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_8_16C_32> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy816C32Companion Companion = new PasswordPolicy816C32Companion();

    /**
     * THREE2 is last in this list, which matches its place just before UNKNOWN__ above.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_8_16C_32", SupportHelpers.immutableListOf("EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "THREE2"));

    private final String rawValue;

    Enum_PasswordPolicy_8_16C_32(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_8_16C_32> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
