/*
 * Maps the six values of the schema enum Enum_MonitorResolution_Primary to Java constants,
 * followed by UNKNOWN__, and each constant carries its schema string unchanged. Static fields
 * built after the constants give the entries list, the Companion and an EnumType descriptor of the
 * six schema names.
 */
package com.jalbebex.miriza.stage.type;

import companions.MonitorResolutionPrimaryCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorResolution_Primary {
    /**
     * Declaration order gives these six constants ordinals 0 to 5 and UNKNOWN__ ordinal 6. The
     * descriptor array lists the same six strings in the same order.
     */
    THREE840x2160p_25Hz("THREE840x2160p_25Hz"),
    THREE840x2160p_30Hz("THREE840x2160p_30Hz"),
    THREE840x2160p_50Hz("THREE840x2160p_50Hz"),
    THREE840x2160p_60Hz("THREE840x2160p_60Hz"),
    ONE920x1080p_50Hz("ONE920x1080p_50Hz"),
    ONE920x1080p_60Hz("ONE920x1080p_60Hz"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MonitorResolutionPrimaryCompanion Companion = new MonitorResolutionPrimaryCompanion();


    private static final EnumType type = new EnumType("Enum_MonitorResolution_Primary", CollectionsKt.listOf(new String[]{"THREE840x2160p_25Hz", "THREE840x2160p_30Hz", "THREE840x2160p_50Hz", "THREE840x2160p_60Hz", "ONE920x1080p_50Hz", "ONE920x1080p_60Hz"}));


    private final String rawValue;

    Enum_MonitorResolution_Primary(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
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
