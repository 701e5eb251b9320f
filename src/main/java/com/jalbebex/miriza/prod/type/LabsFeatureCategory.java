/*
 * Represents the GraphQL enum LabsFeatureCategory, with values DEVICE and CLOUD, as constants
 * holding their wire strings, and keeps the enum's Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.LabsFeatureCategoryCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LabsFeatureCategory {
    DEVICE("DEVICE"),
    CLOUD("CLOUD"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LabsFeatureCategoryCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string the constant was built with, such as "CLOUD" for CLOUD; for every
     * constant here it is the same as name().
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new LabsFeatureCategoryCompanion();
        type = new EnumType("LabsFeatureCategory", SupportHelpers.immutableListOf(new String[]{"DEVICE", "CLOUD"}));
    }

    private LabsFeatureCategory(String rawValue) {
        this.rawValue = rawValue;
    }
}
