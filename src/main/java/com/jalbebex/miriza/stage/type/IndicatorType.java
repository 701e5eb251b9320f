/*
 * Mirrors the GraphQL enum IndicatorType with COUNT_TOTAL, COUNT_AVERAGE, AVERAGE and UNKNOWN__,
 * each holding its wire string. Class loading builds an entries list of four constants and an
 * Apollo EnumType descriptor listing the three real values.
 */
package com.jalbebex.miriza.stage.type;

import companions.IndicatorTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum IndicatorType {
    COUNT_TOTAL("COUNT_TOTAL"),
    COUNT_AVERAGE("COUNT_AVERAGE"),
    /**
     * AVERAGE and COUNT_AVERAGE are separate constants with separate wire strings.
     */
    AVERAGE("AVERAGE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    IndicatorType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Three strings; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("IndicatorType", SupportHelpers.immutableListOf(new String[]{
        "COUNT_TOTAL"
        , "COUNT_AVERAGE"
        , "AVERAGE"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final IndicatorTypeCompanion Companion = new IndicatorTypeCompanion();
}
