/*
 * Mirrors the GraphQL enum IntegrationType as five integration kinds plus UNKNOWN__, each storing
 * its wire string. At class load it builds an entries list of six constants and an Apollo EnumType
 * descriptor of the five kinds. The Companion reads that descriptor through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.IntegrationTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum IntegrationType {
    MICROSOFT("MICROSOFT"),
    /**
     * MICROSOFT_CALENDAR and MICROSOFT_TEAMS are values of their own, separate from MICROSOFT;
     * ZOOM and ZOOM_MEETING_CONTROL are likewise separate.
     */
    MICROSOFT_CALENDAR("MICROSOFT_CALENDAR"),
    MICROSOFT_TEAMS("MICROSOFT_TEAMS"),
    ZOOM("ZOOM"),
    ZOOM_MEETING_CONTROL("ZOOM_MEETING_CONTROL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    IntegrationType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Five strings; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("IntegrationType", SupportHelpers.immutableListOf(new String[]{
        "MICROSOFT"
        , "MICROSOFT_CALENDAR"
        , "MICROSOFT_TEAMS"
        , "ZOOM"
        , "ZOOM_MEETING_CONTROL"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final IntegrationTypeCompanion Companion = new IntegrationTypeCompanion();
}
