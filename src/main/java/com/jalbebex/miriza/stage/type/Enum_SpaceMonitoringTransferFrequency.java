/*
 * Models a GraphQL enum with two known string values plus a catch-all UNKNOWN__ constant; each
 * constant carries its wire string in rawValue, the static EnumType lists only the known strings,
 * and $ENTRIES exposes every constant, UNKNOWN__ included, in declaration order.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.SpaceMonitoringTransferFrequencyCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SpaceMonitoringTransferFrequency {
    Manual("Manual"),
    AutoAtThreshold("AutoAtThreshold"),
    /**
     * UNKNOWN__ has its own raw value and is returned by getEntries(), but it is left out of the
     * descriptor list, so the type names two values while the entries hold three.
     */
    UNKNOWN__("UNKNOWN__");
    
    public static final SpaceMonitoringTransferFrequencyCompanion Companion = new SpaceMonitoringTransferFrequencyCompanion();
    private final String rawValue;
    private static final EnumType type = new EnumType("Enum_SpaceMonitoringTransferFrequency", SupportHelpers.immutableListOf(new String[]{"Manual", "AutoAtThreshold"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_SpaceMonitoringTransferFrequency(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
