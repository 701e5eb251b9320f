/*
 * Models serial flow-control settings with lowercase constant names that double as raw strings.
 * Entries and an Apollo EnumType describe the set.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SerialFlowControlCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialFlowControl {
    /**
     * Lookups by name must match case exactly: valueOf("none") returns this constant, but
     * valueOf("NONE") throws.
     */
    none("none"),
    hardware("hardware"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SerialFlowControl> entries = EnumEntriesKt.enumEntries(values());
    public static final SerialFlowControlCompanion Companion = new SerialFlowControlCompanion();
    /**
     * Lists none and hardware; UNKNOWN__ is left out.
     */
    private static final EnumType type = new EnumType("Enum_SerialFlowControl", kotlin.collections.CollectionsKt.listOf(new String[]{"none", "hardware"}));

    private final String rawValue;

    Enum_SerialFlowControl(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SerialFlowControl> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
