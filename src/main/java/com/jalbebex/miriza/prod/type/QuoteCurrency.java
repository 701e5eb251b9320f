/*
 * Lists the six currencies a quote can use, from a GraphQL enum, as constants named by their
 * three-letter codes. UNKNOWN__ is a seventh constant that the type descriptor does not list.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.QuoteCurrencyCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum QuoteCurrency {
    USD("USD"),
    EUR("EUR"),
    CAD("CAD"),
    CNY("CNY"),
    JPY("JPY"),
    GBP("GBP"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final QuoteCurrencyCompanion Companion = new QuoteCurrencyCompanion();
    private static final EnumType type = new EnumType("QuoteCurrency", SupportHelpers.immutableListOf("USD", "EUR", "CAD", "CNY", "JPY", "GBP"));

    QuoteCurrency(String rawValue) {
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
        // Returns the three-letter code, for example "JPY" for JPY, or "UNKNOWN__" for the
        // fallback.
        return this.rawValue;
    }
}
