/*
 * Mirrors the GraphQL enum Enum_PasswordPolicy_1_30, whose seven schema values run from Off to
 * THREE0, plus an UNKNOWN__ fallback. Every constant stores its name as rawValue, and the static
 * EnumType lists the seven schema strings in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_1_30Companion;

import app.support3.SupportHelpers;

public enum Enum_PasswordPolicy_1_30 {
    Off("Off"),
    ONE("ONE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    ONE5("ONE5"),
    TWO0("TWO0"),
    THREE0("THREE0"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_1_30Companion Companion = new PasswordPolicy_1_30Companion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Seven strings, one per constant except UNKNOWN__. Their order matches the ordinals 0 to
        // 6, with Off at 0 and THREE0 at 6.
        type = new EnumType("Enum_PasswordPolicy_1_30", SupportHelpers.arrayListOf(new String[]{"Off", "ONE", "FIVE", "ONE0", "ONE5", "TWO0", "THREE0"}));
    }

    Enum_PasswordPolicy_1_30(String rawValue) {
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
