/*
 * Represents the GraphQL enum Enum_NumericKeypadFunction as Presets and Tones, plus UNKNOWN__.
 * Each constant stores its raw schema string, and one EnumType describes the enum for Apollo.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.NumericKeypadFunctionCompanion;

import app.support3.SupportHelpers;

public enum Enum_NumericKeypadFunction {
    Presets("Presets"),
    Tones("Tones"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final NumericKeypadFunctionCompanion Companion = new NumericKeypadFunctionCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_NumericKeypadFunction", SupportHelpers.arrayListOf(new String[]{"Presets", "Tones"}));
    }

    Enum_NumericKeypadFunction(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the EnumType created in the static initializer. It is the same instance on every
     * call and holds the two schema values, without UNKNOWN__.
     */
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
