/*
 * Maps the GraphQL enum "Enum_AutoAnswer" onto Java constants, each holding its wire string in
 * rawValue. A static EnumType descriptor lists the schema values, which the companion reads
 * through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_AutoAnswerCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AutoAnswer {
    Yes("Yes"),
    No("No"),
    Do_Not_Disturb("Do_Not_Disturb"),
    /**
     * Not part of the descriptor, so getEntries returns four constants while the descriptor names
     * three.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_AutoAnswerCompanion Companion = new Enum_AutoAnswerCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Keeps the mixed case of the raw values, such as "Do_Not_Disturb", exactly as declared.
     */
    private static final EnumType type = new EnumType("Enum_AutoAnswer", SupportHelpers.immutableListOf(new String[]{"Yes", "No", "Do_Not_Disturb"}));
    private final String rawValue;

    private Enum_AutoAnswer(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
