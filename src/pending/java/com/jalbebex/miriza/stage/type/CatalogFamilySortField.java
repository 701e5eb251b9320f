package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import app.quickguide.compose.QuickGuideComposables;

import api.SettingItemsContinuation;

import enums.a;

import schema.EnumTypeDescriptor;

/**
 *    Sorting field identifiers for sorting Catalog / Family query results.
 */
public enum CatalogFamilySortField {
    /**
     * NAME is the single listed sort field. UNKNOWN__ is a constant outside the descriptor's list.
     */
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogFamilySortField(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static a entries = QuickGuideComposables.enumEntriesOf(values());

    public static final SettingItemsContinuation Companion = new SettingItemsContinuation();

    /**
     * A one-element list, so it has to be widened along with any new constant above.
     */
    private static final EnumTypeDescriptor type =
            new EnumTypeDescriptor("CatalogFamilySortField",
                SupportHelpers.singletonListOf("NAME"));

    // Lets the companion read the type descriptor.
    public static final EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    public static a getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
