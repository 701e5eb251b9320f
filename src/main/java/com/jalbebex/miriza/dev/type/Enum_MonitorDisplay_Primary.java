/*
 * Holds two named modes plus an UNKNOWN__ fallback, and each constant keeps its raw string. Static
 * members expose the constant list and a shared EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.MonitorDisplayPrimaryCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorDisplay_Primary {
    auto("auto"),
    manual("manual"),
    UNKNOWN__("UNKNOWN__");

    /**
     * This is built after all constants exist, from values() in declaration order: auto, manual,
     * UNKNOWN__. So getEntries() has size 3.
     */
    private static final EnumEntries<Enum_MonitorDisplay_Primary> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MonitorDisplayPrimaryCompanion Companion = new MonitorDisplayPrimaryCompanion();

    private static final EnumType type = new EnumType("Enum_MonitorDisplay_Primary", SupportHelpers.immutableListOf("auto", "manual"));

    private final String rawValue;

    Enum_MonitorDisplay_Primary(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the private type field so that code outside the enum can read it.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_MonitorDisplay_Primary> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
