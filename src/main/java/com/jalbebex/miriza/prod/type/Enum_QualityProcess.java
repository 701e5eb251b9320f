/*
 * Represents the GraphQL enum Enum_QualityProcess as seven signed steps, from POS_6 down to NEG_6,
 * plus an UNKNOWN__ fallback. Each constant's rawValue is its name, and the EnumType lists the
 * seven schema values in the same order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.QualityProcessCompanion;

import app.support3.SupportHelpers;

public enum Enum_QualityProcess {
    POS_6("POS_6"),
    POS_4("POS_4"),
    POS_2("POS_2"),
    /**
     * ZERO sits at ordinal 3, between the POS_ and NEG_ constants. Ordinals therefore rise from
     * POS_6 at 0 to NEG_6 at 6, opposite to the signs in the names.
     */
    ZERO("ZERO"),
    NEG_2("NEG_2"),
    NEG_4("NEG_4"),
    NEG_6("NEG_6"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final QualityProcessCompanion Companion = new QualityProcessCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_QualityProcess", SupportHelpers.arrayListOf(new String[]{"POS_6", "POS_4", "POS_2", "ZERO", "NEG_2", "NEG_4", "NEG_6"}));
    }

    Enum_QualityProcess(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

}
