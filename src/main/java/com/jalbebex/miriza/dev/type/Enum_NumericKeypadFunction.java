/*
 * Offers Presets and Tones plus UNKNOWN__, and each constant stores a raw string equal to its
 * name. Static members give access to the constant list and to an EnumType that lists the two real
 * choices.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.NumericKeypadFunctionCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_NumericKeypadFunction {
    Presets("Presets"),
    Tones("Tones"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Evaluated once when the class initializes, after all three constants exist, and the list
     * keeps their declaration order.
     */
    private static final EnumEntries<Enum_NumericKeypadFunction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final NumericKeypadFunctionCompanion Companion = new NumericKeypadFunctionCompanion();

    private static final EnumType type = new EnumType("Enum_NumericKeypadFunction", SupportHelpers.immutableListOf("Presets", "Tones"));

    private final String rawValue;

    Enum_NumericKeypadFunction(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_NumericKeypadFunction> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
