/*
 * Mirrors the GraphQL enum named PriceFilterField. It has nine schema values, each keeping its raw
 * string in rawValue, plus a trailing UNKNOWN__ constant. A private Apollo descriptor lists the
 * nine values. The entries list, built once from values(), holds all ten constants, and getEntries
 * returns that same list on every call.
 */
package com.jalbebex.miriza.stage.type;

import device.api.PriceFilterFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Ordinals: ID 0, SKU 1 and so on up to EFFECTIVE_DATE 8, then UNKNOWN__ 9.
 */
public enum PriceFilterField {
    ID("ID"),
    SKU("SKU"),
    LICENSE_TYPE("LICENSE_TYPE"),
    PRICE("PRICE"),
    /**
     * QUANTITY_FROM and QUANTITY_TO are separate constants; the enum only names fields and holds
     * no range values.
     */
    QUANTITY_FROM("QUANTITY_FROM"),
    QUANTITY_TO("QUANTITY_TO"),
    CURRENCY("CURRENCY"),
    CURRENCY_SYMBOL("CURRENCY_SYMBOL"),
    EFFECTIVE_DATE("EFFECTIVE_DATE"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Wire string for the field name, equal to name() for every constant here.
     */
    private final String rawValue;

    PriceFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Nine schema names matching the constants in order; UNKNOWN__ is left out.
     */
    private static final EnumType type =
            new EnumType(
                    "PriceFilterField",
                    SupportHelpers.immutableListOf(
                            "ID",
                            "SKU",
                            "LICENSE_TYPE",
                            "PRICE",
                            "QUANTITY_FROM",
                            "QUANTITY_TO",
                            "CURRENCY",
                            "CURRENCY_SYMBOL",
                            "EFFECTIVE_DATE"));

    public static final PriceFilterFieldCompanion Companion = new PriceFilterFieldCompanion();

    /**
     * Ten entries in declaration order, including UNKNOWN__.
     */
    private static final /* synthetic */ EnumEntries<PriceFilterField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PriceFilterField> getEntries() {
        return $ENTRIES;
    }
}
