package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import app.quickguide.compose.QuickGuideComposables;

import app.placeholders.NonEmptyStringContinuation;

import enums.EnumEntries;

import x7.EnumTypeDescriptor;

/**
 * Every raw value equals its constant's name.
 */
public enum CalendarIntegrationStatus {
    INTEGRATED("INTEGRATED"),
    NOT_ASSIGNED("NOT_ASSIGNED"),
    FAILED("FAILED"),
    SYNCING("SYNCING"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final NonEmptyStringContinuation Companion = new NonEmptyStringContinuation();
    /**
     * Four listed statuses, INTEGRATED through SYNCING in declaration order. UNKNOWN__ is omitted,
     * so entries has five items and this list has four.
     */
    private static final EnumTypeDescriptor type = new EnumTypeDescriptor("CalendarIntegrationStatus", SupportHelpers.immutableListOf(new String[]{"INTEGRATED", "NOT_ASSIGNED", "FAILED", "SYNCING"}));
    private static final EnumEntries entries = QuickGuideComposables.enumEntriesOf(values());

    CalendarIntegrationStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
