/*
 * Lists the reasons a calendar integration can report, as a GraphQL enum whose constants each hold
 * an equal string in rawValue. Beside the constants sit a companion object, an entries list built
 * from values() and a private Apollo EnumType naming the schema type, which access$getType$cp
 * exposes.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CalendarIntegrationStatusCodeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CalendarIntegrationStatusCode {
    INTEGRATION_BROKEN("INTEGRATION_BROKEN"),
    INTEGRATION_INSUFFICIENT_PERMISSIONS("INTEGRATION_INSUFFICIENT_PERMISSIONS"),
    INTEGRATION_UNAVAILABLE("INTEGRATION_UNAVAILABLE"),
    CALENDAR_ACCESS_LIMITED("CALENDAR_ACCESS_LIMITED"),
    CALENDAR_ACCESS_FORBIDDEN("CALENDAR_ACCESS_FORBIDDEN"),
    CALENDAR_NOT_FOUND("CALENDAR_NOT_FOUND"),
    INTERNAL_ERROR("INTERNAL_ERROR"),
    UNKNOWN__("UNKNOWN__");


    private final String rawValue;

    public static final CalendarIntegrationStatusCodeCompanion Companion = new CalendarIntegrationStatusCodeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Seven schema values in declaration order; UNKNOWN__ is the eighth constant and the only one
     * absent, so it stands for no reported code.
     */
    private static final EnumType type = new EnumType("CalendarIntegrationStatusCode", SupportHelpers.immutableListOf(new String[]{"INTEGRATION_BROKEN", "INTEGRATION_INSUFFICIENT_PERMISSIONS", "INTEGRATION_UNAVAILABLE", "CALENDAR_ACCESS_LIMITED", "CALENDAR_ACCESS_FORBIDDEN", "CALENDAR_NOT_FOUND", "INTERNAL_ERROR"}));

    /**
     * Returns the same entries list on every call, ordered as the constants are declared,
     * UNKNOWN__ last.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    CalendarIntegrationStatusCode(String rawValue) {
        this.rawValue = rawValue;
    }
}
