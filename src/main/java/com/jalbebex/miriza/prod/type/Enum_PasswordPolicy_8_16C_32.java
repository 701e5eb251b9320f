/*
 * Holds the GraphQL enum Enum_PasswordPolicy_8_16C_32: EIGHT through ONE6, then THREE2, plus an
 * UNKNOWN__ fallback. Each constant stores its name as rawValue, and the EnumType lists the ten
 * schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_8_16C_32Companion;

import app.support3.SupportHelpers;

public enum Enum_PasswordPolicy_8_16C_32 {
    /**
     * Unlike the other password-policy enums here, this one has no Off constant, so EIGHT has
     * ordinal 0. UNKNOWN__ ends at ordinal 10.
     */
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

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_8_16C_32Companion Companion = new PasswordPolicy_8_16C_32Companion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PasswordPolicy_8_16C_32", SupportHelpers.arrayListOf(new String[]{"EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "THREE2"}));
    }

    Enum_PasswordPolicy_8_16C_32(String rawValue) {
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
