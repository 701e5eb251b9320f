/*
 * Declares the Enum_EthernetDuplexMode constants with matching raw strings, a cached entries list
 * and an Apollo enum descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.EthernetDuplexModeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_EthernetDuplexMode {
    Full("Full"),
    Half("Half"),
    UNKNOWN__("UNKNOWN__");

    public static final EthernetDuplexModeCompanion Companion = new EthernetDuplexModeCompanion();
    private final String rawValue;
    /**
     * values() hands back a fresh array on each call, so wrapping it once here gives every
     * getEntries() caller the same list: Full, Half, UNKNOWN__, which is three entries against the
     * descriptor's two.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_EthernetDuplexMode", SupportHelpers.immutableListOf(new String[]{"Full", "Half"}));

    Enum_EthernetDuplexMode(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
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
