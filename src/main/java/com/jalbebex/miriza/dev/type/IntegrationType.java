/*
 * Mirrors the GraphQL enum IntegrationType, pairing each constant with its wire string and listing
 * the schema values in a static EnumType.
 */
package com.jalbebex.miriza.dev.type;

import companions.IntegrationTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum IntegrationType {
    MICROSOFT("MICROSOFT"),
    MICROSOFT_CALENDAR("MICROSOFT_CALENDAR"),
    MICROSOFT_TEAMS("MICROSOFT_TEAMS"),
    ZOOM("ZOOM"),
    ZOOM_MEETING_CONTROL("ZOOM_MEETING_CONTROL"),
    /**
     * UNKNOWN__ is the sixth constant, with ordinal 5, and it has no counterpart in the schema
     * list.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    IntegrationType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final IntegrationTypeCompanion Companion = new IntegrationTypeCompanion();

    /**
     * Lists five values in the same order as the constants; entries has six because UNKNOWN__ is
     * included there.
     */
    private static final EnumType type = new EnumType("IntegrationType", SupportHelpers.listOf(new String[]{"MICROSOFT", "MICROSOFT_CALENDAR", "MICROSOFT_TEAMS", "ZOOM", "ZOOM_MEETING_CONTROL"}));
}
