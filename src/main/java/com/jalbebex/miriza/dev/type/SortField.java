/*
 * Holds the GraphQL enum SortField values publishDate, version and latest as constants spelled
 * exactly like their wire strings, plus UNKNOWN__. The descriptor lists those three strings, and
 * entries lists all four constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SortFieldCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SortField {
    /**
     * This order differs from SoftwareReleaseSortField, which starts with version, so same-named
     * constants in the two enums do not share ordinals.
     */
    publishDate("publishDate"),
    version("version"),
    latest("latest"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SortField> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SortField", SupportHelpers.immutableListOf(new String[]{"publishDate", "version", "latest"}));
    public static final SortFieldCompanion Companion = new SortFieldCompanion();

    static {
        SortField[] sortFieldArrValues = values();
        entries = EnumEntriesKt.enumEntries(sortFieldArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SortField(String rawValue) {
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
