/*
 * Maps the GraphQL enum "Enum_AlertUserTone" onto Java constants, each storing its wire string in
 * rawValue. A static EnumType descriptor lists the schema values for the companion to read.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_AlertUserToneCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AlertUserTone {
    Tone_1("Tone_1"),
    Tone_2("Tone_2"),
    Tone_3("Tone_3"),
    Tone_4("Tone_4"),
    /**
     * The only constant without a place in the descriptor, so getEntries returns five constants
     * while the descriptor names four.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_AlertUserToneCompanion Companion = new Enum_AlertUserToneCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Entries follow the Tone_1 to Tone_4 declaration order.
     */
    private static final EnumType type = new EnumType("Enum_AlertUserTone", SupportHelpers.immutableListOf(new String[]{"Tone_1", "Tone_2", "Tone_3", "Tone_4"}));
    private final String rawValue;

    private Enum_AlertUserTone(String rawValue) {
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
