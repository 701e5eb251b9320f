/*
 * Defines INTEGRATED, NOT_ASSIGNED, FAILED and SYNCING plus UNKNOWN__, each with a raw string
 * equal to its name. The static block is placed after the accessor, but it runs once at class
 * load, before any static method can be called, and fills entries, Companion and type.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.NonEmptyStringContinuation;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CalendarIntegrationStatus {
    INTEGRATED("INTEGRATED"),
    NOT_ASSIGNED("NOT_ASSIGNED"),
    FAILED("FAILED"),
    SYNCING("SYNCING"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<CalendarIntegrationStatus> entries;
    public static final NonEmptyStringContinuation Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new NonEmptyStringContinuation();
        // Four names are listed and UNKNOWN__ is left out, so entries has five.
        type = new EnumType("CalendarIntegrationStatus", SupportHelpers.immutableListOf("INTEGRATED", "NOT_ASSIGNED", "FAILED", "SYNCING"));
    }

    private CalendarIntegrationStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<CalendarIntegrationStatus> getEntries() {
        return entries;
    }
}
