/*
 * Names the calendar integration providers as a GraphQL enum, each constant with an equal string
 * in rawValue. A private Apollo EnumType for the schema type is read through access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CalendarIntegrationTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CalendarIntegrationType {
    OFFICE365("OFFICE365"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CalendarIntegrationTypeCompanion Companion = new CalendarIntegrationTypeCompanion();

    /**
     * With one schema value the list comes from singletonListOf; UNKNOWN__ is excluded, so
     * OFFICE365 is the only listed member.
     */
    private static final EnumType type = new EnumType("CalendarIntegrationType", SupportHelpers.singletonListOf("OFFICE365"));

    CalendarIntegrationType(String rawValue) {
        this.rawValue = rawValue;
    }

    private final String rawValue;

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
