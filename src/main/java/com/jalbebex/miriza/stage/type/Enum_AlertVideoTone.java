/*
 * Maps the GraphQL enum "Enum_AlertVideoTone" onto Java constants whose rawValue equals the
 * constant name. At class initialization the companion, an entries list over values() and an
 * EnumType descriptor of the schema strings are created.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_AlertVideoToneCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AlertVideoTone {
    Tone_1("Tone_1"),
    Tone_2("Tone_2"),
    Tone_3("Tone_3"),
    Tone_4("Tone_4"),
    Tone_5("Tone_5"),
    Tone_6("Tone_6"),
    Tone_7("Tone_7"),
    Tone_8("Tone_8"),
    Tone_9("Tone_9"),
    Tone_10("Tone_10"),
    /**
     * Left out of the descriptor, so getEntries holds eleven constants against ten descriptor
     * strings.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_AlertVideoToneCompanion Companion = new Enum_AlertVideoToneCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Tone_10 is the last schema value. Adding a tone means adding a constant above UNKNOWN__ and
     * a string here.
     */
    private static final EnumType type = new EnumType("Enum_AlertVideoTone", SupportHelpers.immutableListOf(new String[]{"Tone_1", "Tone_2", "Tone_3", "Tone_4", "Tone_5", "Tone_6", "Tone_7", "Tone_8", "Tone_9", "Tone_10"}));
    private final String rawValue;

    private Enum_AlertVideoTone(String rawValue) {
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
