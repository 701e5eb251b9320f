/*
 * Mirrors the GraphQL enum FeatureCategory, keeping each value's exact wire spelling in rawValue
 * and describing the schema values in a static EnumType.
 */
package com.jalbebex.miriza.dev.type;

import companions.FeatureCategoryCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FeatureCategory {
    /**
     * These constants are mixed case, and rawValue matches each name exactly, so Beta travels as
     * "Beta", not "BETA".
     */
    Beta("Beta"),
    Preview("Preview"),
    Released("Released"),
    Deprecated("Deprecated"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    FeatureCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final FeatureCategoryCompanion Companion = new FeatureCategoryCompanion();

    /**
     * Lists four schema values; UNKNOWN__ is the fifth constant and is absent here, so this list
     * is one shorter than entries.
     */
    private static final EnumType type = new EnumType("FeatureCategory", SupportHelpers.listOf(new String[]{"Beta", "Preview", "Released", "Deprecated"}));
}
