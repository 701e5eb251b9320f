/*
 * Maps the GraphQL enum "Enum_AudioTransmitLevel" onto Java constants, each holding its wire
 * string in rawValue. The order runs from NEG_6 through ZERO up to ONE8. A static EnumType
 * descriptor lists the schema values, and getEntries exposes the constants in declaration order.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_AudioTransmitLevelCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AudioTransmitLevel {
    NEG_6("NEG_6"),
    NEG_5("NEG_5"),
    NEG_4("NEG_4"),
    NEG_3("NEG_3"),
    NEG_2("NEG_2"),
    NEG_1("NEG_1"),
    ZERO("ZERO"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    FIVE("FIVE"),
    SIX("SIX"),
    SEVEN("SEVEN"),
    EIGHT("EIGHT"),
    NINE("NINE"),
    ONE0("ONE0"),
    ONE1("ONE1"),
    ONE2("ONE2"),
    ONE3("ONE3"),
    ONE4("ONE4"),
    ONE5("ONE5"),
    ONE6("ONE6"),
    ONE7("ONE7"),
    ONE8("ONE8"),
    /**
     * The twenty-sixth constant and the only one not named in the descriptor.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_AudioTransmitLevelCompanion Companion = new Enum_AudioTransmitLevelCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds twenty-five strings: six NEG_ values, ZERO, nine single words and nine ONE-prefixed
     * values. These are the raw strings as they stand, in declaration order.
     */
    private static final EnumType type = new EnumType("Enum_AudioTransmitLevel", SupportHelpers.immutableListOf(new String[]{"NEG_6", "NEG_5", "NEG_4", "NEG_3", "NEG_2", "NEG_1", "ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "ONE7", "ONE8"}));
    private final String rawValue;

    private Enum_AudioTransmitLevel(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Returns all twenty-six constants, including UNKNOWN__, with NEG_6 at index 0.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
