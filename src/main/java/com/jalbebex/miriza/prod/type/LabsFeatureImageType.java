/*
 * Maps the GraphQL enum LabsFeatureImageType, with values VIDEO and IMAGE, to Java constants with
 * raw strings and an Apollo EnumType describing the enum.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.LabsFeatureImageTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LabsFeatureImageType {
    VIDEO("VIDEO"),
    IMAGE("IMAGE"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LabsFeatureImageTypeCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new LabsFeatureImageTypeCompanion();
        // Only VIDEO and IMAGE are registered in the descriptor; UNKNOWN__ keeps its own raw
        // string but is left out of the schema value list.
        type = new EnumType("LabsFeatureImageType", SupportHelpers.immutableListOf(new String[]{"VIDEO", "IMAGE"}));
    }

    private LabsFeatureImageType(String rawValue) {
        this.rawValue = rawValue;
    }
}
