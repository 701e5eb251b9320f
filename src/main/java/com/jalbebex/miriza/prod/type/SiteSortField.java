/*
 * Enumerates the fields sites can be sorted by as GraphQL enum constants with raw strings. A
 * static EnumType records three schema values, and getEntries returns all four constants in
 * declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SiteSortFieldCompanion;

// The `SiteSortField` enum type, representing the supported sort fields for sites.
public enum SiteSortField {
    NAME("NAME"),
    ROOM_COUNT("ROOM_COUNT"),
    UNASSIGNED_FIRST("UNASSIGNED_FIRST"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SiteSortFieldCompanion Companion = new SiteSortFieldCompanion();
    /**
     * NAME, ROOM_COUNT and UNASSIGNED_FIRST appear in declaration order, and UNKNOWN__ is left
     * out.
     */
    private static final EnumType type = new EnumType("SiteSortField", SupportHelpers.immutableListOf(new String[]{"NAME", "ROOM_COUNT", "UNASSIGNED_FIRST"}));
    private final String rawValue;

    SiteSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the stored string, which is identical to the constant name for every constant
        // here.
        return this.rawValue;
    }
}
