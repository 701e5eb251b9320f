/*
 * Covers the serial stop-bit choices ONE and TWO, each with a matching raw string. It also holds
 * an entries list and an Apollo EnumType.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SerialStopBitsCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialStopBits {
    ONE("ONE"),
    TWO("TWO"),
    /**
     * UNKNOWN__ appears in entries, making three, but not in the two-name descriptor.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SerialStopBits> entries = EnumEntriesKt.enumEntries(values());
    public static final SerialStopBitsCompanion Companion = new SerialStopBitsCompanion();
    private static final EnumType type = new EnumType("Enum_SerialStopBits", kotlin.collections.CollectionsKt.listOf(new String[]{"ONE", "TWO"}));

    private final String rawValue;

    /**
     * The string is stored once in a final field and stays fixed for the constant's life.
     */
    Enum_SerialStopBits(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SerialStopBits> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
