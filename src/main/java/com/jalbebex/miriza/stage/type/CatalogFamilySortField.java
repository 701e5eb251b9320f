/*
 * Models the GraphQL enum CatalogFamilySortField: two Java constants carrying their wire strings,
 * an entries list built from them, and an Apollo EnumType descriptor whose only listed value is
 * NAME.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.SettingItemsContinuation;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 *    Sorting field identifiers for sorting Catalog / Family query results.
 */
public enum CatalogFamilySortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogFamilySortField(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final SettingItemsContinuation Companion = new SettingItemsContinuation();

    /**
     * Leaving UNKNOWN__ out means the descriptor lists one value while getEntries() reports two.
     */
    private static final EnumType type =
            new EnumType("CatalogFamilySortField",
                SupportHelpers.singletonListOf("NAME"));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * For both constants the stored string equals the constant's name.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
