/*
 * Mirrors the GraphQL enum IntegrationType with five integration constants plus UNKNOWN__, each
 * storing its wire string, and records the enum's name and values in an Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.IntegrationTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum IntegrationType {
    MICROSOFT("MICROSOFT"),
    MICROSOFT_CALENDAR("MICROSOFT_CALENDAR"),
    MICROSOFT_TEAMS("MICROSOFT_TEAMS"),
    ZOOM("ZOOM"),
    ZOOM_MEETING_CONTROL("ZOOM_MEETING_CONTROL"),
    /**
     * UNKNOWN__ is the sixth constant and so appears in getEntries(), but the descriptor built
     * below lists only the five integration values.
     */
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IntegrationTypeCompanion Companion;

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
        // Creates the single companion instance before the descriptor is assigned.
        Companion = new IntegrationTypeCompanion();
        type = new EnumType("IntegrationType", SupportHelpers.immutableListOf(new String[]{"MICROSOFT", "MICROSOFT_CALENDAR", "MICROSOFT_TEAMS", "ZOOM", "ZOOM_MEETING_CONTROL"}));
    }

    private IntegrationType(String rawValue) {
        this.rawValue = rawValue;
    }
}
