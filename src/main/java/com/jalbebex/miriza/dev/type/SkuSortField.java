/*
 * Represents the GraphQL enum SkuSortField as ID and SUPPORT_DURATION_YEARS plus the UNKNOWN__
 * fallback, each keeping its wire string. The descriptor lists the two real names, and entries
 * lists all three constants in declaration order, so ordinal and list index agree.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SkuSortFieldCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SkuSortField {
    ID("ID"),
    SUPPORT_DURATION_YEARS("SUPPORT_DURATION_YEARS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SkuSortField> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SkuSortField", SupportHelpers.immutableListOf(new String[]{"ID", "SUPPORT_DURATION_YEARS"}));
    public static final SkuSortFieldCompanion Companion = new SkuSortFieldCompanion();

    static {
        // Runs after type and Companion are built, because Java runs static initializers in source
        // order; entries stays null until this block finishes.
        SkuSortField[] skuSortFieldArrValues = values();
        entries = EnumEntriesKt.enumEntries(skuSortFieldArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SkuSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
