/*
 * Mirrors the GraphQL enum SupportsComponentType as three answers plus UNKNOWN__, each holding its
 * schema string. A static Apollo EnumType lists the schema values, and getEntries() returns a
 * cached list of all four constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SupportsComponentTypeCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SupportsComponentType {
    Yes("Yes"),
    No("No"),
    /**
     * Its raw string is the full mixed-case name, identical to the Java name.
     */
    UnsupportedVersion("UnsupportedVersion"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    SupportsComponentType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SupportsComponentTypeCompanion Companion = new SupportsComponentTypeCompanion();
    /**
     * Built once from values(), so repeated getEntries() calls share one list.
     */
    private static final EnumEntries<SupportsComponentType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SupportsComponentType> getEntries() {
        return entries;
    }

    static {
        // Three names; UNKNOWN__ is the only constant missing from this list.
        type = new EnumType("SupportsComponentType", SupportHelpers.immutableListOf(new String[]{"Yes", "No", "UnsupportedVersion"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
