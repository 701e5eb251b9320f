/*
 * Describes calendar integration states as a GraphQL enum, each constant holding an equal string
 * in rawValue. The class also keeps a companion object, a shared entries list and a private Apollo
 * EnumType read through access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CalendarIntegrationStatusCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CalendarIntegrationStatus {
    INTEGRATED("INTEGRATED"),
    NOT_ASSIGNED("NOT_ASSIGNED"),
    FAILED("FAILED"),
    SYNCING("SYNCING"),
    UNKNOWN__("UNKNOWN__");

    public static final CalendarIntegrationStatusCompanion Companion = new CalendarIntegrationStatusCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    /**
     * Lists INTEGRATED, NOT_ASSIGNED, FAILED and SYNCING; UNKNOWN__ is not among the schema
     * values, so the described type has four members.
     */
    private static final EnumType type = new EnumType("CalendarIntegrationStatus", SupportHelpers.immutableListOf(new String[]{"INTEGRATED", "NOT_ASSIGNED", "FAILED", "SYNCING"}));

    CalendarIntegrationStatus(String rawValue) {
        this.rawValue = rawValue;
    }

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
