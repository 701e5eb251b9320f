/*
 * Enumerates the serial baud choices, each storing a raw string identical to its name. A static
 * entries list and an Apollo EnumType are set during class initialisation.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SerialBaudCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialBaud {
    NINE600("NINE600"),
    ONE9200("ONE9200"),
    THREE8400("THREE8400"),
    FIVE7600("FIVE7600"),
    ONE15200("ONE15200"),
    /**
     * UNKNOWN__ has ordinal 5 and lies outside the five names given to type.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SerialBaud> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Static fields initialise top to bottom, so Companion is built after entries and before type
     * is assigned.
     */
    public static final SerialBaudCompanion Companion = new SerialBaudCompanion();
    private static final EnumType type = new EnumType("Enum_SerialBaud", kotlin.collections.CollectionsKt.listOf(new String[]{"NINE600", "ONE9200", "THREE8400", "FIVE7600", "ONE15200"}));

    private final String rawValue;

    Enum_SerialBaud(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SerialBaud> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
