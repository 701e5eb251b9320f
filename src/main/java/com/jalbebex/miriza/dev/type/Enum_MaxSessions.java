/*
 * Declares the Enum_MaxSessions constants, each holding a raw string equal to its name, with a
 * cached entries list and an Apollo enum descriptor naming every constant but UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.MaxSessionsCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxSessions {
    ONE0("ONE0"),
    ONE5("ONE5"),
    TWO0("TWO0"),
    TWO5("TWO5"),
    THREE0("THREE0"),
    THREE5("THREE5"),
    FOUR0("FOUR0"),
    FOUR5("FOUR5"),
    FIVE0("FIVE0"),
    UNKNOWN__("UNKNOWN__");

    public static final MaxSessionsCompanion Companion = new MaxSessionsCompanion();
    private final String rawValue;
    /**
     * Built from values() once; since values() returns a new array on each call, getEntries()
     * avoids that copy and returns ten constants, ONE0 through FIVE0 and then UNKNOWN__.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_MaxSessions", SupportHelpers.immutableListOf(new String[]{"ONE0", "ONE5", "TWO0", "TWO5", "THREE0", "THREE5", "FOUR0", "FOUR5", "FIVE0"}));

    Enum_MaxSessions(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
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
