/*
 * Mirrors the GraphQL enum Increment, with constants from HOUR to YEAR carrying their wire strings
 * and a static EnumType naming the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.IncrementCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Increment {
    HOUR("HOUR"),
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH"),
    YEAR("YEAR"),
    /**
     * Declaration order gives ordinals 0 for HOUR through 4 for YEAR, and 5 for UNKNOWN__; entries
     * follows that same order.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    Increment(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final IncrementCompanion Companion = new IncrementCompanion();

    /**
     * Lists the five time units in constant order; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("Increment", SupportHelpers.listOf(new String[]{"HOUR", "DAY", "WEEK", "MONTH", "YEAR"}));
}
