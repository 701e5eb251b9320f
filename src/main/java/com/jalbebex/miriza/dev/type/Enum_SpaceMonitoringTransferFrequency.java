/*
 * Enumerates how space-monitoring transfers are triggered, manually or automatically at a
 * threshold. Each constant's raw string equals its name, and an entries list and Apollo EnumType
 * are built once.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SpaceMonitoringTransferFrequencyCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SpaceMonitoringTransferFrequency {
    Manual("Manual"),
    AutoAtThreshold("AutoAtThreshold"),
    /**
     * UNKNOWN__ is present in values() and entries; the descriptor below names Manual and
     * AutoAtThreshold only.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SpaceMonitoringTransferFrequency> entries = EnumEntriesKt.enumEntries(values());
    public static final SpaceMonitoringTransferFrequencyCompanion Companion = new SpaceMonitoringTransferFrequencyCompanion();
    private static final EnumType type = new EnumType("Enum_SpaceMonitoringTransferFrequency", kotlin.collections.CollectionsKt.listOf(new String[]{"Manual", "AutoAtThreshold"}));

    private final String rawValue;

    Enum_SpaceMonitoringTransferFrequency(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SpaceMonitoringTransferFrequency> getEntries() {
        return entries;
    }

    /**
     * For AutoAtThreshold this returns "AutoAtThreshold", matching name().
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
