/*
 * Declares the Enum_LockOutTime_1_5 constants ONE, TWO, THREE, FIVE and UNKNOWN__, each holding a
 * raw string equal to its name, with a cached entries list and an Apollo enum descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LockOutTime15Companion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LockOutTime_1_5 {
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FIVE("FIVE"),
    UNKNOWN__("UNKNOWN__");

    public static final LockOutTime15Companion Companion = new LockOutTime15Companion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Lists the four constants before UNKNOWN__ in the same order; keep this list in step with any
     * added or reordered constant.
     */
    private static final EnumType type = new EnumType("Enum_LockOutTime_1_5", SupportHelpers.immutableListOf(new String[]{"ONE", "TWO", "THREE", "FIVE"}));

    Enum_LockOutTime_1_5(String rawValue) {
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
