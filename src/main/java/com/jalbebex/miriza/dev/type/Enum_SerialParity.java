/*
 * Lists the serial parity settings under lowercase names that also serve as raw values. A cached
 * entries list and an Apollo EnumType expose them.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SerialParityCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialParity {
    none("none"),
    even("even"),
    odd("odd"),
    /**
     * UNKNOWN__ is the fourth constant but is not among the three names in type.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SerialParity> entries = EnumEntriesKt.enumEntries(values());
    public static final SerialParityCompanion Companion = new SerialParityCompanion();
    private static final EnumType type = new EnumType("Enum_SerialParity", kotlin.collections.CollectionsKt.listOf(new String[]{"none", "even", "odd"}));

    private final String rawValue;

    Enum_SerialParity(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Hands the private descriptor to code outside the enum.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SerialParity> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
