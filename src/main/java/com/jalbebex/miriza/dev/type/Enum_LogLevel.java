/*
 * Declares the Enum_LogLevel constants with raw strings equal to their names, and exposes them
 * through a cached entries list and an Apollo enum descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LogLevelCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogLevel {
    /**
     * Java compares enum constants by ordinal, so Debug (0) sorts before Critical (4) and
     * UNKNOWN__ (5) comes after both; reordering these lines changes that ordering.
     */
    Debug("Debug"),
    Info("Info"),
    Warning("Warning"),
    Error("Error"),
    Critical("Critical"),
    UNKNOWN__("UNKNOWN__");

    public static final LogLevelCompanion Companion = new LogLevelCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_LogLevel", SupportHelpers.immutableListOf(new String[]{"Debug", "Info", "Warning", "Error", "Critical"}));

    Enum_LogLevel(String rawValue) {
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
