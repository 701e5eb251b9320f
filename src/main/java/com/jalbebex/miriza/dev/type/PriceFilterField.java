/*
 * Lists the price fields that a filter can test as constants that carry their schema strings.
 * getEntries returns ten constants in declaration order, and type lists nine, leaving out
 * UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PriceFilterFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PriceFilterField {
    ID("ID"),
    SKU("SKU"),
    LICENSE_TYPE("LICENSE_TYPE"),
    PRICE("PRICE"),
    QUANTITY_FROM("QUANTITY_FROM"),
    QUANTITY_TO("QUANTITY_TO"),
    CURRENCY("CURRENCY"),
    CURRENCY_SYMBOL("CURRENCY_SYMBOL"),
    EFFECTIVE_DATE("EFFECTIVE_DATE"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Equals the constant's name for every field here; for example, EFFECTIVE_DATE carries
     * "EFFECTIVE_DATE".
     */
    private final String rawValue;

    private static final EnumEntries<PriceFilterField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PriceFilterFieldCompanion Companion = new PriceFilterFieldCompanion();

    /**
     * Kept in declaration order with ID first, so a new field must be added both as a constant and
     * here.
     */
    private static final EnumType type = new EnumType("PriceFilterField", kotlin.collections.CollectionsKt.listOf(new String[]{"ID", "SKU", "LICENSE_TYPE", "PRICE", "QUANTITY_FROM", "QUANTITY_TO", "CURRENCY", "CURRENCY_SYMBOL", "EFFECTIVE_DATE"}));

    PriceFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PriceFilterField> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
