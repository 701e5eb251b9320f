/*
 * Holds Beta, Preview, Released and Deprecated, the values of the GraphQL enum named
 * FeatureCategory, as constants whose raw strings keep their capitalised spelling, plus an Apollo
 * EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.FeatureCategoryCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum FeatureCategory {
    Beta("Beta"),
    /**
     * Raw strings are mixed case, so "Preview" matches a raw value here but "PREVIEW" does not.
     */
    Preview("Preview"),
    Released("Released"),
    Deprecated("Deprecated"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<FeatureCategory> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    FeatureCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<FeatureCategory> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final FeatureCategoryCompanion Companion = new FeatureCategoryCompanion();

    private static final EnumType type = new EnumType("FeatureCategory", SupportHelpers.immutableListOf("Beta", "Preview", "Released", "Deprecated"));

}
