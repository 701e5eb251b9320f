/*
 * Models a GraphQL enum with two known values plus UNKNOWN__; each constant stores its wire
 * string, the static EnumType lists the two known strings, and getEntries() returns all three
 * constants.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.StarButtonFunctionCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_StarButtonFunction {
    period_then_star("period_then_star"),
    star_then_period("star_then_period"),
    /**
     * UNKNOWN__ is excluded from the descriptor list, so lower-case values such as
     * "period_then_star" are the only strings the type itself names.
     */
    UNKNOWN__("UNKNOWN__");
    
    public static final StarButtonFunctionCompanion Companion = new StarButtonFunctionCompanion();
    private final String rawValue;
    /**
     * Strings here must match the raw values exactly, including case and underscores, because the
     * raw values are the wire form.
     */
    private static final EnumType type = new EnumType("Enum_StarButtonFunction", SupportHelpers.immutableListOf(new String[]{"period_then_star", "star_then_period"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_StarButtonFunction(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
