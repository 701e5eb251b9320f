/*
 * Declares the Enum_LogSpacemonitoringFoldernameOption constants, each carrying a raw string
 * identical to its name, with a cached entries list and an Apollo enum descriptor listing every
 * constant except UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LogSpacemonitoringFoldernameOptionCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogSpacemonitoringFoldernameOption {
    SystemNameAndTimestamp("SystemNameAndTimestamp"),
    Timestamp("Timestamp"),
    Custom("Custom"),
    UNKNOWN__("UNKNOWN__");

    public static final LogSpacemonitoringFoldernameOptionCompanion Companion = new LogSpacemonitoringFoldernameOptionCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_LogSpacemonitoringFoldernameOption", SupportHelpers.immutableListOf(new String[]{"SystemNameAndTimestamp", "Timestamp", "Custom"}));

    /**
     * The constructor only stores its argument, and each constant passes its own name, so
     * getRawValue() and name() agree; for example, SystemNameAndTimestamp returns
     * "SystemNameAndTimestamp".
     */
    Enum_LogSpacemonitoringFoldernameOption(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the same read-only list instance on every call, four entries long.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
