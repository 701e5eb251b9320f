/*
 * Mirrors the GraphQL enum LabsFeatureCategory, storing each constant's wire string and listing
 * the schema values in a static EnumType.
 */
package com.jalbebex.miriza.dev.type;

import companions.LabsFeatureCategoryCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LabsFeatureCategory {
    DEVICE("DEVICE"),
    CLOUD("CLOUD"),
    /**
     * UNKNOWN__ comes last, with ordinal 2, and is not part of the schema list.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    LabsFeatureCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final LabsFeatureCategoryCompanion Companion = new LabsFeatureCategoryCompanion();

    /**
     * Names DEVICE and CLOUD in declaration order, so their list indexes match their ordinals.
     */
    private static final EnumType type = new EnumType("LabsFeatureCategory", SupportHelpers.listOf(new String[]{"DEVICE", "CLOUD"}));
}
