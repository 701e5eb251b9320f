/*
 * Enumerates six fixed settings plus UNKNOWN__, and each holds a raw string identical to its
 * constant name. The static EnumType lists the six settings, while getEntries returns all seven
 * constants.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.MonitorResolutionPrimaryCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorResolution_Primary {
    THREE840x2160p_25Hz("THREE840x2160p_25Hz"),
    THREE840x2160p_30Hz("THREE840x2160p_30Hz"),
    THREE840x2160p_50Hz("THREE840x2160p_50Hz"),
    THREE840x2160p_60Hz("THREE840x2160p_60Hz"),
    ONE920x1080p_50Hz("ONE920x1080p_50Hz"),
    ONE920x1080p_60Hz("ONE920x1080p_60Hz"),
    /**
     * UNKNOWN__ ends the list, which gives it ordinal 6 after the six settings at ordinals 0
     * through 5.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_MonitorResolution_Primary> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MonitorResolutionPrimaryCompanion Companion = new MonitorResolutionPrimaryCompanion();

    /**
     * Each string here matches a raw value passed to a constructor above, in the same order.
     */
    private static final EnumType type = new EnumType("Enum_MonitorResolution_Primary", SupportHelpers.immutableListOf("THREE840x2160p_25Hz", "THREE840x2160p_30Hz", "THREE840x2160p_50Hz", "THREE840x2160p_60Hz", "ONE920x1080p_50Hz", "ONE920x1080p_60Hz"));

    private final String rawValue;

    Enum_MonitorResolution_Primary(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_MonitorResolution_Primary> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
