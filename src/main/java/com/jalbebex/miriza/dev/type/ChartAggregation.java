/*
 * Mirrors the GraphQL enum ChartAggregation, listing the aggregations a chart can compute:
 * AVERAGE, COUNT, PERCENTAGE and TOTAL. Each constant stores its schema string in rawValue. The
 * static entries list, companion and EnumType descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.ChartAggregationCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Used to specify the aggregation computed for a chart.
 */
public enum ChartAggregation {
    AVERAGE("AVERAGE"),
    COUNT("COUNT"),
    PERCENTAGE("PERCENTAGE"),
    TOTAL("TOTAL"),
    /**
     * UNKNOWN__ is the fifth constant, ordinal 4, but it is missing from the four-name list in the
     * descriptor.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ChartAggregation> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ChartAggregationCompanion Companion = new ChartAggregationCompanion();
    private static final EnumType type = new EnumType("ChartAggregation", CollectionsKt.listOf("AVERAGE", "COUNT", "PERCENTAGE", "TOTAL"));
    private final String rawValue;

    ChartAggregation(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ChartAggregation> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
