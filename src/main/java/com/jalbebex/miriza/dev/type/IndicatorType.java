/*
 * Mirrors the GraphQL enum IndicatorType: each constant keeps its wire string in rawValue, and a
 * static EnumType lists the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.IndicatorTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum IndicatorType {
    COUNT_TOTAL("COUNT_TOTAL"),
    COUNT_AVERAGE("COUNT_AVERAGE"),
    AVERAGE("AVERAGE"),
    /**
     * UNKNOWN__ has ordinal 3, after the three schema values.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    IndicatorType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final IndicatorTypeCompanion Companion = new IndicatorTypeCompanion();

    /**
     * Lists COUNT_TOTAL, COUNT_AVERAGE and AVERAGE in declaration order, so each list index equals
     * that constant's ordinal.
     */
    private static final EnumType type = new EnumType("IndicatorType", SupportHelpers.listOf(new String[]{"COUNT_TOTAL", "COUNT_AVERAGE", "AVERAGE"}));
}
