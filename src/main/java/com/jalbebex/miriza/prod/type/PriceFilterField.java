/*
 * Enumerates the price fields a filter can name, from a GraphQL enum, each constant with its raw
 * string. The type descriptor lists nine values, and UNKNOWN__ is a tenth constant outside it.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PriceFilterFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PriceFilterField {
    ID("ID"),
    SKU("SKU"),
    LICENSE_TYPE("LICENSE_TYPE"),
    PRICE("PRICE"),
    QUANTITY_FROM("QUANTITY_FROM"),
    QUANTITY_TO("QUANTITY_TO"),
    /**
     * CURRENCY and CURRENCY_SYMBOL are two values; PriceSortField has CURRENCY_SYMBOL but no
     * CURRENCY, so a filter field cannot always be reused as the sort field of the same name.
     */
    CURRENCY("CURRENCY"),
    CURRENCY_SYMBOL("CURRENCY_SYMBOL"),
    EFFECTIVE_DATE("EFFECTIVE_DATE"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PriceFilterFieldCompanion Companion = new PriceFilterFieldCompanion();
    private static final EnumType type = new EnumType("PriceFilterField", SupportHelpers.immutableListOf("ID", "SKU", "LICENSE_TYPE", "PRICE", "QUANTITY_FROM", "QUANTITY_TO", "CURRENCY", "CURRENCY_SYMBOL", "EFFECTIVE_DATE"));

    PriceFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
