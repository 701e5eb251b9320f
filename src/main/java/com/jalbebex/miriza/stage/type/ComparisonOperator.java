/*
 * Represents the GraphQL enum ComparisonOperator as Java constants with their wire strings and an
 * Apollo EnumType descriptor listing EQUAL and NOT_EQUAL; CatalogComparisonOperator holds the same
 * constants as a separate type.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.BatteryInfo;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ComparisonOperator {
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Entries: EQUAL, NOT_EQUAL, UNKNOWN__, in declaration order.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final BatteryInfo Companion = new BatteryInfo();

    /**
     * UNKNOWN__ is left out, so the descriptor lists two names.
     */
    private final static EnumType type =
            new EnumType("ComparisonOperator",
                SupportHelpers.immutableListOf(new String[]{"EQUAL", "NOT_EQUAL"}));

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
