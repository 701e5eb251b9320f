/*
 * Lists seven fixed size constants and an UNKNOWN__ fallback, each keeping a raw string that
 * matches its name exactly. The static EnumType carries the seven non-fallback strings, and
 * getEntries returns all eight constants.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.MtuSizeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MtuSize {
    SIX60("SIX60"),
    SEVEN80("SEVEN80"),
    NINE00("NINE00"),
    ONE020("ONE020"),
    ONE140("ONE140"),
    ONE260("ONE260"),
    ONE500("ONE500"),
    UNKNOWN__("UNKNOWN__");

    /**
     * values() returns the constants in declaration order, so SIX60 is first and UNKNOWN__ is
     * eighth.
     */
    private static final EnumEntries<Enum_MtuSize> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MtuSizeCompanion Companion = new MtuSizeCompanion();

    private static final EnumType type = new EnumType("Enum_MtuSize", SupportHelpers.immutableListOf("SIX60", "SEVEN80", "NINE00", "ONE020", "ONE140", "ONE260", "ONE500"));

    private final String rawValue;

    Enum_MtuSize(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_MtuSize> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
