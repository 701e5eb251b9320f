/*
 * Defines seven calendar-integration failure codes plus UNKNOWN__, each carrying a raw string
 * equal to its constant name. When the class loads, the static block runs after every constant
 * exists and builds the entries list, one Companion of type DownloadJob and the Apollo EnumType.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.DownloadJob;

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

    private static final EnumEntries<CalendarIntegrationStatusCode> entries;
    public static final DownloadJob Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new DownloadJob();
        // Lists the seven named codes in declaration order, and UNKNOWN__ is the only constant
        // missing, so a new constant must be added here as well to appear in the type.
        type = new EnumType("CalendarIntegrationStatusCode", SupportHelpers.immutableListOf("INTEGRATION_BROKEN", "INTEGRATION_INSUFFICIENT_PERMISSIONS", "INTEGRATION_UNAVAILABLE", "CALENDAR_ACCESS_LIMITED", "CALENDAR_ACCESS_FORBIDDEN", "CALENDAR_NOT_FOUND", "INTERNAL_ERROR"));
    }

    private CalendarIntegrationStatusCode(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the type field.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CalendarIntegrationStatusCode> getEntries() {
        return entries;
    }
}
