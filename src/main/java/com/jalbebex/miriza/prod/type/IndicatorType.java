/*
 * Represents the GraphQL enum IndicatorType as constants for its three indicator kinds plus
 * UNKNOWN__, each keeping its raw string, and builds the enum's Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.IndicatorTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum IndicatorType {
    COUNT_TOTAL("COUNT_TOTAL"),
    COUNT_AVERAGE("COUNT_AVERAGE"),
    AVERAGE("AVERAGE"),
    UNKNOWN__("UNKNOWN__");
    
    /**
     * Declared without an initializer and assigned in the static block, which Java runs after all
     * constants are built, so it is set once class initialization finishes.
     */
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IndicatorTypeCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new IndicatorTypeCompanion();
        type = new EnumType("IndicatorType", SupportHelpers.immutableListOf(new String[]{"COUNT_TOTAL", "COUNT_AVERAGE", "AVERAGE"}));
    }

    private IndicatorType(String rawValue) {
        this.rawValue = rawValue;
    }
}
