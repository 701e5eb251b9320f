/*
 * Mirrors the GraphQL enum SwUpdateSource as two choices plus UNKNOWN__, each keeping its schema
 * string. An Apollo EnumType names the two schema values, and a cached entries list holds all
 * three constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SwUpdateSourceCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SwUpdateSource {
    CUSTOM_URL("CUSTOM_URL"),
    STANDARD_URL("STANDARD_URL"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Set once by the constructor; each value here equals the constant's name.
     */
    private final String rawValue;

    SwUpdateSource(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SwUpdateSourceCompanion Companion = new SwUpdateSourceCompanion();
    /**
     * Holds CUSTOM_URL, STANDARD_URL and UNKNOWN__ in that order.
     */
    private static final EnumEntries<SwUpdateSource> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SwUpdateSource> getEntries() {
        return entries;
    }

    static {
        // Two names, in the same order as the constants above.
        type = new EnumType("SwUpdateSource", SupportHelpers.immutableListOf(new String[]{"CUSTOM_URL", "STANDARD_URL"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
