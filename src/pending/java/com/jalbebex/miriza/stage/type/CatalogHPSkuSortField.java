package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import app.quickguide.compose.QuickGuideComposables;

import api.HpSkuSortFieldCompanion;

import enums.a;

import schema.EnumTypeDescriptor;

/**
 *    Sorting field identifiers for sorting Catalog / HPSku query results.
 */
public enum CatalogHPSkuSortField {
    /**
     * Only NAME is listed in the descriptor. UNKNOWN__ remains a constant without a listed raw
     * value.
     */
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CatalogHPSkuSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static a entries = QuickGuideComposables.enumEntriesOf(values());

    public static final HpSkuSortFieldCompanion Companion = new HpSkuSortFieldCompanion();

    /**
     * Holds "NAME" alone. A new sort field needs both a constant and an entry here.
     */
    private final static EnumTypeDescriptor type =
            new EnumTypeDescriptor("CatalogHPSkuSortField",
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
