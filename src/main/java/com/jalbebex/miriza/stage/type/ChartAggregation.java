/*
 * Holds the GraphQL enum ChartAggregation as Java constants, each storing its wire string, and an
 * Apollo EnumType descriptor whose four names follow the constants' order without UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.GenesFetcher;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ChartAggregation {
    AVERAGE("AVERAGE"),
    COUNT("COUNT"),
    PERCENTAGE("PERCENTAGE"),
    TOTAL("TOTAL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ChartAggregation(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Five entries: AVERAGE, COUNT, PERCENTAGE, TOTAL, UNKNOWN__.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final GenesFetcher Companion = new GenesFetcher();
    /**
     * The names are plain strings, so a new constant needs its name added here too to appear in
     * the descriptor.
     */
    private final static EnumType type =
            new EnumType("ChartAggregation",
                SupportHelpers.immutableListOf(new String[]{"AVERAGE", "COUNT", "PERCENTAGE", "TOTAL"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
