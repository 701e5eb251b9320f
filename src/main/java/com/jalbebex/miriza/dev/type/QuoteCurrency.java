/*
 * Holds six currency codes from a GraphQL enum as constants, plus UNKNOWN__, which the type
 * descriptor does not list; each raw value equals its constant's name.
 */
package com.jalbebex.miriza.dev.type;

import companions.QuoteCurrencyCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum QuoteCurrency {
    USD("USD"),
    EUR("EUR"),
    CAD("CAD"),
    CNY("CNY"),
    JPY("JPY"),
    GBP("GBP"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    QuoteCurrency(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * The descriptor pairs the schema name with the six codes in declaration order, so a new
     * currency constant needs a matching string here as well.
     */
    private static final EnumType type = new EnumType("QuoteCurrency", SupportHelpers.immutableListOf(new String[]{"USD", "EUR", "CAD", "CNY", "JPY", "GBP"}));
    public static final QuoteCurrencyCompanion Companion = new QuoteCurrencyCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Holds all seven constants, with UNKNOWN__ at index 6.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
