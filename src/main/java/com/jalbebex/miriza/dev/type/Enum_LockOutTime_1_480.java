/*
 * Declares the Enum_LockOutTime_1_480 constants with raw strings equal to their names, a cached
 * entries list and an Apollo enum descriptor naming the first 11 of its 12 constants.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LockOutTime1480Companion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LockOutTime_1_480 {
    /**
     * ONE, TWO, THREE and FIVE also appear in Enum_LockOutTime_1_5, but the two enums are distinct
     * types, so matching a value across them means comparing raw strings or names, not references.
     */
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    TWO0("TWO0"),
    THREE0("THREE0"),
    SIX0("SIX0"),
    ONE20("ONE20"),
    TWO40("TWO40"),
    FOUR80("FOUR80"),
    UNKNOWN__("UNKNOWN__");

    public static final LockOutTime1480Companion Companion = new LockOutTime1480Companion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_LockOutTime_1_480", SupportHelpers.immutableListOf(new String[]{"ONE", "TWO", "THREE", "FIVE", "ONE0", "TWO0", "THREE0", "SIX0", "ONE20", "TWO40", "FOUR80"}));

    Enum_LockOutTime_1_480(String rawValue) {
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
