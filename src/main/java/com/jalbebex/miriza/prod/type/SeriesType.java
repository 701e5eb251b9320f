/*
 * Represents the PRIMARY and SECONDARY series types as GraphQL enum constants with raw strings. A
 * static EnumType lists the two schema values, and getEntries returns all three constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SeriesTypeCompanion;

// The `SeriesType` enum type, representing the valid series types.
public enum SeriesType {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SeriesTypeCompanion Companion = new SeriesTypeCompanion();
    /**
     * UNKNOWN__ is omitted, so the schema list is just PRIMARY followed by SECONDARY.
     */
    private static final EnumType type = new EnumType("SeriesType", SupportHelpers.immutableListOf(new String[]{"PRIMARY", "SECONDARY"}));
    private final String rawValue;

    SeriesType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the string given to the constructor, which is unchanged for the life of the
        // constant.
        return this.rawValue;
    }
}
