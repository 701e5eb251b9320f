/*
 * Mirrors the GraphQL enum FeatureCategory, whose four stage values use mixed-case wire strings
 * such as "Beta", plus UNKNOWN__. Static setup builds an entries list of all five constants and an
 * Apollo EnumType descriptor of the four real strings.
 */
package com.jalbebex.miriza.stage.type;

import companions.FeatureCategoryCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum FeatureCategory {
    /**
     * Constants are named exactly like their mixed-case strings, so name() and getRawValue()
     * return the same text; for example, Preview gives "Preview".
     */
    Beta("Beta"),
    Preview("Preview"),
    Released("Released"),
    Deprecated("Deprecated"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    FeatureCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Deprecated is still a listed value; only UNKNOWN__ is left out.
     */
    private static final EnumType type = new EnumType("FeatureCategory", SupportHelpers.immutableListOf(new String[]{
        "Beta"
        , "Preview"
        , "Released"
        , "Deprecated"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final FeatureCategoryCompanion Companion = new FeatureCategoryCompanion();
}
