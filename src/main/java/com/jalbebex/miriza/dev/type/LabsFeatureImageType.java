/*
 * Mirrors the GraphQL enum LabsFeatureImageType: each constant carries its wire string, and a
 * static EnumType lists the schema values.
 */
package com.jalbebex.miriza.dev.type;

import companions.LabsFeatureImageTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LabsFeatureImageType {
    VIDEO("VIDEO"),
    IMAGE("IMAGE"),
    /**
     * UNKNOWN__ takes ordinal 2 and is the only constant not listed in type.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    LabsFeatureImageType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final LabsFeatureImageTypeCompanion Companion = new LabsFeatureImageTypeCompanion();

    /**
     * Lists VIDEO and IMAGE in declaration order; entries holds three constants against these two.
     */
    private static final EnumType type = new EnumType("LabsFeatureImageType", SupportHelpers.listOf(new String[]{"VIDEO", "IMAGE"}));
}
