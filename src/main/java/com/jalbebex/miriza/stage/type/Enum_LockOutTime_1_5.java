/*
 * Holds four lockout-time values of a GraphQL enum, ONE, TWO, THREE and FIVE, plus UNKNOWN__;
 * names double as raw strings.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_LockOutTime_1_5Companion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

/**
 * Shares constant names such as ONE and FIVE with Enum_LockOutTime_1_480, but the two are distinct
 * types, so values do not compare equal across them.
 */
public enum Enum_LockOutTime_1_5 {
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FIVE("FIVE"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_LockOutTime_1_5Companion Companion = new Enum_LockOutTime_1_5Companion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Four names, so UNKNOWN__ is left out of the descriptor.
     */
    private static final EnumType type = new EnumType("Enum_LockOutTime_1_5", SupportHelpers.immutableListOf(new String[]{"ONE", "TWO", "THREE", "FIVE"}));

    private Enum_LockOutTime_1_5(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
