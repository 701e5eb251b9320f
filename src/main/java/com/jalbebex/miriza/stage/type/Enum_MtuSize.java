/*
 * Represents the seven schema values of Enum_MtuSize, plus an extra UNKNOWN__, as Java constants
 * that each store their schema spelling. The EnumType descriptor names only the seven schema
 * values.
 */
package com.jalbebex.miriza.stage.type;

import companions.MtuSizeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MtuSize {
    /**
     * These constant names are schema spellings used as they stand, and each is also passed as
     * rawValue; for example SIX60 stores "SIX60".
     */
    SIX60("SIX60"),
    SEVEN80("SEVEN80"),
    NINE00("NINE00"),
    ONE020("ONE020"),
    ONE140("ONE140"),
    ONE260("ONE260"),
    ONE500("ONE500"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MtuSizeCompanion Companion = new MtuSizeCompanion();


    /**
     * Keep this array in step with the constants above, since nothing links the two.
     */
    private static final EnumType type = new EnumType("Enum_MtuSize", CollectionsKt.listOf(new String[]{"SIX60", "SEVEN80", "NINE00", "ONE020", "ONE140", "ONE260", "ONE500"}));


    private final String rawValue;

    Enum_MtuSize(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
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
