/*
 * Maps the schema enum Enum_NumericKeypadFunction, Presets and Tones, to Java constants, with
 * UNKNOWN__ declared after them. Each constant stores its schema text, and the EnumType descriptor
 * lists only Presets and Tones.
 */
package com.jalbebex.miriza.stage.type;

import companions.NumericKeypadFunctionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_NumericKeypadFunction {
    Presets("Presets"),
    Tones("Tones"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final NumericKeypadFunctionCompanion Companion = new NumericKeypadFunctionCompanion();


    private static final EnumType type = new EnumType("Enum_NumericKeypadFunction", CollectionsKt.listOf(new String[]{"Presets", "Tones"}));


    private final String rawValue;

    Enum_NumericKeypadFunction(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }


    /**
     * Returns the entries list built from values() at class load. It holds Presets, Tones and
     * UNKNOWN__ in that order.
     */
    public static EnumEntries getEntries() {
        return entries;
    }


    public final String getRawValue() {
        return this.rawValue;
    }
}
