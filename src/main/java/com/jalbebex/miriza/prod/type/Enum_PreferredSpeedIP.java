/*
 * Lists the thirteen values of the GraphQL enum Enum_PreferredSpeedIP, from ONE28 to SIX144, plus
 * an UNKNOWN__ fallback. Every constant stores its name as rawValue. The static EnumType repeats
 * the thirteen names in the same order, and getEntries returns all fourteen constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PreferredSpeedIPCompanion;

import app.support3.SupportHelpers;

public enum Enum_PreferredSpeedIP {
    ONE28("ONE28"),
    TWO56("TWO56"),
    THREE84("THREE84"),
    FIVE12("FIVE12"),
    SEVEN68("SEVEN68"),
    ONE024("ONE024"),
    ONE472("ONE472"),
    ONE920("ONE920"),
    TWO048("TWO048"),
    THREE072("THREE072"),
    THREE840("THREE840"),
    FOUR096("FOUR096"),
    SIX144("SIX144"),
    /**
     * UNKNOWN__ comes after SIX144 at ordinal 13 and is the only constant missing from the
     * EnumType list.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PreferredSpeedIPCompanion Companion = new PreferredSpeedIPCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Thirteen strings in declaration order. Adding or reordering a constant above means
        // editing this list in the same way to keep the two aligned.
        type = new EnumType("Enum_PreferredSpeedIP", SupportHelpers.arrayListOf(new String[]{"ONE28", "TWO56", "THREE84", "FIVE12", "SEVEN68", "ONE024", "ONE472", "ONE920", "TWO048", "THREE072", "THREE840", "FOUR096", "SIX144"}));
    }

    Enum_PreferredSpeedIP(String rawValue) {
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
