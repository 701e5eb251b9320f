/*
 * Pairs each constant with its raw string and builds an Apollo EnumType descriptor named
 * LabsFeatureImageType whose value list holds VIDEO and IMAGE.
 */
package com.jalbebex.miriza.stage.type;

import api.LabsFeatureImageTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LabsFeatureImageType {
    VIDEO("VIDEO"),
    IMAGE("IMAGE"),
    /**
     * UNKNOWN__ is the one constant left out of the descriptor's list, so getEntries() returns 3
     * constants while the descriptor names only 2.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LabsFeatureImageTypeCompanion Companion = new LabsFeatureImageTypeCompanion();

    private static final EnumType type = new EnumType("LabsFeatureImageType", SupportHelpers.immutableListOf(new String[]{"VIDEO", "IMAGE"}));
    private final String rawValue;

    LabsFeatureImageType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
