/*
 * Models the GraphQL enum SupportsComponentType with Yes, No and UnsupportedVersion plus the
 * UNKNOWN__ fallback, each storing its wire string. The three answers appear in the EnumType
 * descriptor, while UNKNOWN__ appears only among the constants and in entries.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SupportsComponentTypeCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SupportsComponentType {
    /**
     * Yes and No are enum constants, not booleans; with UnsupportedVersion and UNKNOWN__ alongside
     * them, a switch over this type has four cases, not two.
     */
    Yes("Yes"),
    No("No"),
    UnsupportedVersion("UnsupportedVersion"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SupportsComponentType> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SupportsComponentType", SupportHelpers.immutableListOf(new String[]{"Yes", "No", "UnsupportedVersion"}));
    public static final SupportsComponentTypeCompanion Companion = new SupportsComponentTypeCompanion();

    static {
        SupportsComponentType[] supportsComponentTypeArrValues = values();
        entries = EnumEntriesKt.enumEntries(supportsComponentTypeArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SupportsComponentType(String rawValue) {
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
