/*
 * Maps the GraphQL enum CatalogCategorySortField to Java constants, each storing its wire string,
 * and builds the matching Apollo EnumType descriptor from a one-element list of schema value
 * names.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.SettingIdSets;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / Category query results.
 */
public enum CatalogCategorySortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogCategorySortField(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * One instance is created during class initialization and shared through this public static
     * field.
     */
    public static final SettingIdSets Companion = new SettingIdSets();

    private static final EnumType type =
            new EnumType("CatalogCategorySortField",
                SupportHelpers.singletonListOf("NAME"));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the string given to the constructor, "NAME" or "UNKNOWN__"; it matches name() for
     * both constants.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
