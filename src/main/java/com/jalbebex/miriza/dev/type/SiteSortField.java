/*
 * Turns the GraphQL enum SiteSortField into Java constants NAME, ROOM_COUNT and UNASSIGNED_FIRST
 * plus UNKNOWN__, each with a rawValue identical to its name. The EnumType descriptor records only
 * the three named values, and entries holds all four constants.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SiteSortFieldCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SiteSortField {
    NAME("NAME"),
    ROOM_COUNT("ROOM_COUNT"),
    UNASSIGNED_FIRST("UNASSIGNED_FIRST"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SiteSortField> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SiteSortField", SupportHelpers.immutableListOf(new String[]{"NAME", "ROOM_COUNT", "UNASSIGNED_FIRST"}));
    public static final SiteSortFieldCompanion Companion = new SiteSortFieldCompanion();

    static {
        SiteSortField[] siteSortFieldArrValues = values();
        entries = EnumEntriesKt.enumEntries(siteSortFieldArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SiteSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns a string that matches a descriptor entry for every constant except UNKNOWN__, whose
     * value "UNKNOWN__" has no entry in type.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
