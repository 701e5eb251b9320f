/*
 * Distinguishes automatic from specified SIP configuration, each constant carrying its own name as
 * raw value. Entries and an Apollo EnumType describe the set.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SipConfigTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SipConfigType {
    Auto("Auto"),
    Specify("Specify"),
    /**
     * UNKNOWN__ is counted by values() and entries but is not in the descriptor, which lists Auto
     * and Specify.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SipConfigType> entries = EnumEntriesKt.enumEntries(values());
    public static final SipConfigTypeCompanion Companion = new SipConfigTypeCompanion();
    private static final EnumType type = new EnumType("Enum_SipConfigType", kotlin.collections.CollectionsKt.listOf(new String[]{"Auto", "Specify"}));

    private final String rawValue;

    /**
     * Each constant passes its own name, so getRawValue() equals name().
     */
    Enum_SipConfigType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SipConfigType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
