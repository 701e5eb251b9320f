/*
 * Maps the GraphQL enum SwUpdateSource to CUSTOM_URL and STANDARD_URL plus the UNKNOWN__ fallback,
 * each keeping its wire string. The descriptor lists the two real values, and entries holds all
 * three constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SwUpdateSourceCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SwUpdateSource {
    CUSTOM_URL("CUSTOM_URL"),
    STANDARD_URL("STANDARD_URL"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SwUpdateSource> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SwUpdateSource", SupportHelpers.immutableListOf(new String[]{"CUSTOM_URL", "STANDARD_URL"}));
    public static final SwUpdateSourceCompanion Companion = new SwUpdateSourceCompanion();

    static {
        SwUpdateSource[] swUpdateSourceArrValues = values();
        entries = EnumEntriesKt.enumEntries(swUpdateSourceArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Called only for the constants declared above, since Java forbids creating enum instances
     * anywhere else; each constant gets the string written next to it.
     */
    SwUpdateSource(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
