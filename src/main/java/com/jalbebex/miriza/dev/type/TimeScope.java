/*
 * Declares the time scopes DAY through YEAR as constants with raw strings, and builds their
 * entries list and a schema EnumType when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TimeScopeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum TimeScope {
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH"),
    QUARTER("QUARTER"),
    YEAR("YEAR"),
    UNKNOWN__("UNKNOWN__");

    public static final TimeScopeCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        // Runs after the six constants exist, so the entries list holds all six, with UNKNOWN__
        // last.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TimeScopeCompanion();
        // Five names are passed; UNKNOWN__ is left out.
        type = new EnumType("TimeScope", SupportHelpers.immutableListOf(new String[]{"DAY", "WEEK", "MONTH", "QUARTER", "YEAR"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the string fixed at construction, which matches the constant's name, such as
        // "QUARTER" for QUARTER.
        return this.rawValue;
    }

    private TimeScope(String rawValue) {
        this.rawValue = rawValue;
    }
}
