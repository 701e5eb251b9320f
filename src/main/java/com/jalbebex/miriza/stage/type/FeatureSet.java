/*
 * Mirrors the GraphQL enum FeatureSet as BASIC, PREMIUM and UNKNOWN__, each constant holding its
 * wire string. An entries list and an Apollo EnumType descriptor listing the two real values are
 * created once when the class loads.
 */
package com.jalbebex.miriza.stage.type;

import companions.FeatureSetCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum FeatureSet {
    BASIC("BASIC"),
    PREMIUM("PREMIUM"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    /**
     * Includes UNKNOWN__, so it has three elements in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    FeatureSet(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Lists two strings; the descriptor does not name UNKNOWN__.
     */
    private static final EnumType type = new EnumType("FeatureSet", SupportHelpers.immutableListOf(new String[]{
        "BASIC"
        , "PREMIUM"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final FeatureSetCompanion Companion = new FeatureSetCompanion();
}
