/*
 * Encodes the two star-button behaviours as constants whose raw strings are their names. A static
 * entries list and an Apollo EnumType describe them.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.StarButtonFunctionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_StarButtonFunction {
    period_then_star("period_then_star"),
    star_then_period("star_then_period"),
    /**
     * UNKNOWN__ completes three constants but is not among the two names in type.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_StarButtonFunction> entries = EnumEntriesKt.enumEntries(values());
    public static final StarButtonFunctionCompanion Companion = new StarButtonFunctionCompanion();
    /**
     * Lists period_then_star and star_then_period only, in declaration order.
     */
    private static final EnumType type = new EnumType("Enum_StarButtonFunction", kotlin.collections.CollectionsKt.listOf(new String[]{"period_then_star", "star_then_period"}));

    private final String rawValue;

    Enum_StarButtonFunction(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_StarButtonFunction> getEntries() {
        return entries;
    }

    /**
     * valueOf is case-sensitive, so the returned string, such as "star_then_period", maps back to
     * this constant only in its exact form.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
