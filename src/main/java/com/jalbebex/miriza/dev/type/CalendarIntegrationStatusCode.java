/*
 * Lists the codes a calendar integration can report as a GraphQL enum. They range from a broken,
 * underprivileged or unavailable integration to limited, forbidden or missing calendar access and
 * internal errors. Each constant holds its wire string, type registers the schema name with the
 * seven known codes, and entries lists all eight constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.DownloadJob;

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
    public static final DownloadJob Companion = new DownloadJob();
    /**
     * Known codes in constant order, without UNKNOWN__. A new constant needs its string added here
     * as well.
     */
    private static final EnumType type = new EnumType("CalendarIntegrationStatusCode", SupportHelpers.immutableListOf(new String[]{"INTEGRATION_BROKEN", "INTEGRATION_INSUFFICIENT_PERMISSIONS", "INTEGRATION_UNAVAILABLE", "CALENDAR_ACCESS_LIMITED", "CALENDAR_ACCESS_FORBIDDEN", "CALENDAR_NOT_FOUND", "INTERNAL_ERROR"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    CalendarIntegrationStatusCode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
