/*
 * Mirrors the GraphQL enum Enum_RecentCallsMaxNumberToDisplay with four values, TWO5 to ONE00,
 * plus an UNKNOWN__ fallback. Each constant stores its schema string as rawValue, and the EnumType
 * lists the four schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.RecentCallsMaxNumberToDisplayCompanion;

import app.support3.SupportHelpers;

public enum Enum_RecentCallsMaxNumberToDisplay {
    TWO5("TWO5"),
    FIVE0("FIVE0"),
    SEVEN5("SEVEN5"),
    ONE00("ONE00"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final RecentCallsMaxNumberToDisplayCompanion Companion = new RecentCallsMaxNumberToDisplayCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Four strings matching the first four constants. UNKNOWN__ is omitted, so this list is
        // one shorter than values(), which has five.
        type = new EnumType("Enum_RecentCallsMaxNumberToDisplay", SupportHelpers.arrayListOf(new String[]{"TWO5", "FIVE0", "SEVEN5", "ONE00"}));
    }

    Enum_RecentCallsMaxNumberToDisplay(String rawValue) {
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
