/*
 * Mirrors the GraphQL enum Increment as five time units from HOUR to YEAR plus UNKNOWN__, each
 * carrying its wire string. Static setup builds an entries list of six constants and an Apollo
 * EnumType descriptor of the five units.
 */
package com.jalbebex.miriza.stage.type;

import companions.IncrementCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum Increment {
    /**
     * Declaration order runs from the smallest unit to the largest, so ordinal() goes from 0 for
     * HOUR through 4 for YEAR, with UNKNOWN__ at 5.
     */
    HOUR("HOUR"),
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH"),
    YEAR("YEAR"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    Increment(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Five strings; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("Increment", SupportHelpers.immutableListOf(new String[]{
        "HOUR"
        , "DAY"
        , "WEEK"
        , "MONTH"
        , "YEAR"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final IncrementCompanion Companion = new IncrementCompanion();
}
