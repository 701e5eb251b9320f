/*
 * Enumerates the price fields a sort can name, from a GraphQL enum, each constant with its raw
 * string. The type descriptor lists ten values, and UNKNOWN__ is an eleventh constant outside it.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PriceSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PriceSortField {
    ID("ID"),
    SKU("SKU"),
    LICENSE_TYPE("LICENSE_TYPE"),
    PRICE("PRICE"),
    QUANTITY_FROM("QUANTITY_FROM"),
    QUANTITY_TO("QUANTITY_TO"),
    CURRENCY_SYMBOL("CURRENCY_SYMBOL"),
    EFFECTIVE_DATE("EFFECTIVE_DATE"),
    /**
     * CREATED_AT and UPDATED_AT exist only here and not in PriceFilterField, while CURRENCY exists
     * only there; a by-name lookup across the two enums finds no match for these.
     */
    CREATED_AT("CREATED_AT"),
    UPDATED_AT("UPDATED_AT"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PriceSortFieldCompanion Companion = new PriceSortFieldCompanion();
    private static final EnumType type = new EnumType("PriceSortField", SupportHelpers.immutableListOf("ID", "SKU", "LICENSE_TYPE", "PRICE", "QUANTITY_FROM", "QUANTITY_TO", "CURRENCY_SYMBOL", "EFFECTIVE_DATE", "CREATED_AT", "UPDATED_AT"));

    PriceSortField(String rawValue) {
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
