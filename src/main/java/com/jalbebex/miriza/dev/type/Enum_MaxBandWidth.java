/*
 * Declares the Enum_MaxBandWidth constants, each storing a raw string identical to its name, and
 * exposes them as a cached Kotlin entries list and an Apollo GraphQL enum descriptor. The
 * descriptor's hand-written string list has to mirror the constants one for one.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.MaxBandWidthCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxBandWidth {
    SIX4("SIX4"),
    ONE28("ONE28"),
    ONE92("ONE92"),
    TWO56("TWO56"),
    THREE20("THREE20"),
    THREE84("THREE84"),
    FOUR48("FOUR48"),
    FIVE12("FIVE12"),
    FIVE76("FIVE76"),
    SIX40("SIX40"),
    SEVEN04("SEVEN04"),
    SEVEN68("SEVEN68"),
    EIGHT32("EIGHT32"),
    EIGHT96("EIGHT96"),
    NINE60("NINE60"),
    ONE024("ONE024"),
    ONE088("ONE088"),
    ONE152("ONE152"),
    ONE216("ONE216"),
    ONE280("ONE280"),
    ONE344("ONE344"),
    ONE408("ONE408"),
    ONE472("ONE472"),
    ONE536("ONE536"),
    ONE600("ONE600"),
    ONE664("ONE664"),
    ONE728("ONE728"),
    ONE792("ONE792"),
    ONE856("ONE856"),
    ONE920("ONE920"),
    TWO048("TWO048"),
    THREE840("THREE840"),
    FOUR096("FOUR096"),
    SIX144("SIX144"),
    /**
     * UNKNOWN__ is the 35th constant, ordinal 34; SIX4 is ordinal 0 and SIX144 ordinal 33.
     */
    UNKNOWN__("UNKNOWN__");

    public static final MaxBandWidthCompanion Companion = new MaxBandWidthCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Holds 34 strings, SIX4 through SIX144, in the same order as the constants; an entry added to
     * the constants but not here, or spelled differently, leaves the descriptor out of step with
     * getRawValue().
     */
    private static final EnumType type = new EnumType("Enum_MaxBandWidth", SupportHelpers.immutableListOf(new String[]{"SIX4", "ONE28", "ONE92", "TWO56", "THREE20", "THREE84", "FOUR48", "FIVE12", "FIVE76", "SIX40", "SEVEN04", "SEVEN68", "EIGHT32", "EIGHT96", "NINE60", "ONE024", "ONE088", "ONE152", "ONE216", "ONE280", "ONE344", "ONE408", "ONE472", "ONE536", "ONE600", "ONE664", "ONE728", "ONE792", "ONE856", "ONE920", "TWO048", "THREE840", "FOUR096", "SIX144"}));

    Enum_MaxBandWidth(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the shared list of all 35 constants, UNKNOWN__ included.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
