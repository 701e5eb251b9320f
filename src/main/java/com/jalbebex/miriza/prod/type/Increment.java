/*
 * Holds the time steps of the GraphQL enum Increment, from HOUR to YEAR, as constants with their
 * wire strings, alongside an Apollo EnumType for the enum.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.IncrementCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Increment {
    HOUR("HOUR"),
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH"),
    YEAR("YEAR"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IncrementCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new IncrementCompanion();
        // The five listed values follow declaration order; UNKNOWN__, declared sixth, is not among
        // them.
        type = new EnumType("Increment", SupportHelpers.immutableListOf(new String[]{"HOUR", "DAY", "WEEK", "MONTH", "YEAR"}));
    }

    /**
     * Stores the literal as given; rawValue is final and set once per constant.
     */
    private Increment(String rawValue) {
        this.rawValue = rawValue;
    }
}
