/*
 * Defines the off and auto constants and an UNKNOWN__ fallback, each with a raw string equal to
 * its name. A static Apollo EnumType describes the type.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.MonitorDisplaySecondaryWillieCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorDisplay_Secondary_Willie {
    off("off"),
    auto("auto"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_MonitorDisplay_Secondary_Willie> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MonitorDisplaySecondaryWillieCompanion Companion = new MonitorDisplaySecondaryWillieCompanion();

    /**
     * The list keeps declaration order, off then auto, and omits UNKNOWN__.
     */
    private static final EnumType type = new EnumType("Enum_MonitorDisplay_Secondary_Willie", SupportHelpers.immutableListOf("off", "auto"));

    private final String rawValue;

    /**
     * Runs once per constant during class initialization, before the static fields below are
     * assigned.
     */
    Enum_MonitorDisplay_Secondary_Willie(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_MonitorDisplay_Secondary_Willie> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
