/*
 * Maps the price sort keys of a GraphQL schema enum to Java constants, each carrying its raw
 * string, plus UNKNOWN__, which sits outside the schema's list. The type descriptor and the
 * entries list are static fields, filled once at class load after all the constants exist.
 */
package com.jalbebex.miriza.dev.type;

import companions.PriceSortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum PriceSortField {
    ID("ID"),
    SKU("SKU"),
    LICENSE_TYPE("LICENSE_TYPE"),
    PRICE("PRICE"),
    QUANTITY_FROM("QUANTITY_FROM"),
    QUANTITY_TO("QUANTITY_TO"),
    CURRENCY_SYMBOL("CURRENCY_SYMBOL"),
    EFFECTIVE_DATE("EFFECTIVE_DATE"),
    CREATED_AT("CREATED_AT"),
    UPDATED_AT("UPDATED_AT"),
    /**
     * UNKNOWN__ is the only constant whose raw value the descriptor leaves out, so the enum has 11
     * constants but type lists 10 values.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    PriceSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    private static final EnumType type = new EnumType(
        "PriceSortField",
        SupportHelpers.immutableListOf(new String[]{
            "ID",
            "SKU",
            "LICENSE_TYPE",
            "PRICE",
            "QUANTITY_FROM",
            "QUANTITY_TO",
            "CURRENCY_SYMBOL",
            "EFFECTIVE_DATE",
            "CREATED_AT",
            "UPDATED_AT"
        })
    );

    public static final PriceSortFieldCompanion Companion = new PriceSortFieldCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * values() returns a new array on each call, so entries holds one copy of all 11 constants in
     * declaration order, with UNKNOWN__ last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
