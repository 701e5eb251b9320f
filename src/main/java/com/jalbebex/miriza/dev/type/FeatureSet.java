/*
 * Mirrors the GraphQL enum FeatureSet: constants carry their wire strings, and a static EnumType
 * names the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.FeatureSetCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum FeatureSet {
    BASIC("BASIC"),
    PREMIUM("PREMIUM"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    FeatureSet(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    /**
     * Static fields initialize top to bottom, so entries and Companion are set before type;
     * access$getType$cp returns null if it is reached during that earlier setup.
     */
    public static final FeatureSetCompanion Companion = new FeatureSetCompanion();

    /**
     * Holds BASIC and PREMIUM only; UNKNOWN__ is not a schema value in this list.
     */
    private static final EnumType type = new EnumType("FeatureSet", SupportHelpers.listOf(new String[]{"BASIC", "PREMIUM"}));
}
