/*
 * Holds the 34 schema values of Enum_MaxBandWidth, plus UNKNOWN__, as Java constants that each
 * remember their exact schema string. Static state is built once at class load, after the
 * constants exist: first entries over all 35 constants, then the Companion object, then an
 * EnumType descriptor that names only the schema values.
 */
package com.jalbebex.miriza.stage.type;

import companions.MaxBandWidthCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxBandWidth {
    /**
     * Each constant passes its own name as rawValue, so getRawValue() and name() give the same
     * string; for example ONE28 stores "ONE28".
     */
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
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MaxBandWidthCompanion Companion = new MaxBandWidthCompanion();


    /**
     * This string array is written out separately from the constants. Adding, removing or renaming
     * a constant above needs the same edit here, or the descriptor and getRawValue() disagree.
     */
    private static final EnumType type = new EnumType("Enum_MaxBandWidth", CollectionsKt.listOf(new String[]{"SIX4", "ONE28", "ONE92", "TWO56", "THREE20", "THREE84", "FOUR48", "FIVE12", "FIVE76", "SIX40", "SEVEN04", "SEVEN68", "EIGHT32", "EIGHT96", "NINE60", "ONE024", "ONE088", "ONE152", "ONE216", "ONE280", "ONE344", "ONE408", "ONE472", "ONE536", "ONE600", "ONE664", "ONE728", "ONE792", "ONE856", "ONE920", "TWO048", "THREE840", "FOUR096", "SIX144"}));


    private final String rawValue;

    Enum_MaxBandWidth(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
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
