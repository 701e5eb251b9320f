/*
 * Defines INCIDENT and AGGREGATE plus UNKNOWN__, and gives each a raw string equal to its name.
 * Loading the class fills entries, creates one Companion and builds the Apollo EnumType, all in
 * the static block.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.AcousticEventTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticEventType {
    INCIDENT("INCIDENT"),
    AGGREGATE("AGGREGATE"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<AcousticEventType> entries;
    public static final AcousticEventTypeCompanion Companion;
    private static final EnumType type;
    /**
     * Set once by the private constructor and never changed.
     */
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new AcousticEventTypeCompanion();
        // UNKNOWN__ is omitted, so the type lists two values while entries holds three.
        type = new EnumType("AcousticEventType", SupportHelpers.immutableListOf("INCIDENT", "AGGREGATE"));
    }

    private AcousticEventType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<AcousticEventType> getEntries() {
        return entries;
    }
}
