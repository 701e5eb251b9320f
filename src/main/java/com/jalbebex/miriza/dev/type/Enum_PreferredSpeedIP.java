/*
 * Pairs each preferred-speed choice with a raw string and describes the whole set as an Apollo
 * EnumType. The raw string of every constant is identical to the constant's name. The ordered
 * entries list and the descriptor are built once, when the class initialises.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PreferredSpeedIPCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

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
     * UNKNOWN__ is a real constant and is counted in values() and entries, 14 in all. It is left
     * out of the 13 names handed to type below.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_PreferredSpeedIP> entries = EnumEntriesKt.enumEntries(values());
    public static final PreferredSpeedIPCompanion Companion = new PreferredSpeedIPCompanion();
    private static final EnumType type = new EnumType("Enum_PreferredSpeedIP", kotlin.collections.CollectionsKt.listOf(new String[]{"ONE28", "TWO56", "THREE84", "FIVE12", "SEVEN68", "ONE024", "ONE472", "ONE920", "TWO048", "THREE072", "THREE840", "FOUR096", "SIX144"}));

    private final String rawValue;

    Enum_PreferredSpeedIP(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the private type descriptor to callers outside the enum. It yields null only if
     * called before static initialisation reaches type.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PreferredSpeedIP> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
