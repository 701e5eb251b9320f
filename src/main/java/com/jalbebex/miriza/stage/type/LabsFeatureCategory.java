/*
 * Mirrors the GraphQL enum LabsFeatureCategory as DEVICE, CLOUD and UNKNOWN__, each storing its
 * wire string. Class loading builds a three-item entries list and an Apollo EnumType descriptor
 * naming the two real categories. The Companion reads that descriptor through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.LabsFeatureCategoryCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LabsFeatureCategory {
    DEVICE("DEVICE"),
    CLOUD("CLOUD"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    LabsFeatureCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Two strings; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("LabsFeatureCategory", SupportHelpers.immutableListOf(new String[]{
        "DEVICE"
        , "CLOUD"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        // Returns the same list instance on every call, built once from values().
        return entries;
    }

    public static final LabsFeatureCategoryCompanion Companion = new LabsFeatureCategoryCompanion();
}
