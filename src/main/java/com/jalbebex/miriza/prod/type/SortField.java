/*
 * Mirrors the GraphQL enum SortField as three sort keys plus UNKNOWN__, each holding its schema
 * string. A static Apollo EnumType lists the schema values, and getEntries() serves a cached list
 * of all four constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SortFieldCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SortField {
    /**
     * publishDate comes first here, while SoftwareVersionSortMethod puts version first, so
     * ordinals differ between the two enums.
     */
    publishDate("publishDate"),
    version("version"),
    latest("latest"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    SortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SortFieldCompanion Companion = new SortFieldCompanion();
    private static final EnumEntries<SortField> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SortField> getEntries() {
        return entries;
    }

    static {
        // Three names in declaration order, UNKNOWN__ excluded.
        type = new EnumType("SortField", SupportHelpers.immutableListOf(new String[]{"publishDate", "version", "latest"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
