/*
 * States where a calendar integration stands (integrated, not assigned, failed or syncing) as a
 * GraphQL enum. Each constant stores its wire string for getRawValue. type names the schema enum
 * with those four known values, and entries lists the constants in order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.NonEmptyStringContinuation;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CalendarIntegrationStatus {
    INTEGRATED("INTEGRATED"),
    NOT_ASSIGNED("NOT_ASSIGNED"),
    FAILED("FAILED"),
    SYNCING("SYNCING"),
    /**
     * Catch-all for statuses this client does not name; it is kept out of type's known values.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final NonEmptyStringContinuation Companion = new NonEmptyStringContinuation();
    private static final EnumType type = new EnumType("CalendarIntegrationStatus", SupportHelpers.immutableListOf(new String[]{"INTEGRATED", "NOT_ASSIGNED", "FAILED", "SYNCING"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    CalendarIntegrationStatus(String rawValue) {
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
