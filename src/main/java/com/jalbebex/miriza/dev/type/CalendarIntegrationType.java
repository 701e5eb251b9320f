/*
 * Names the calendar provider kinds as a GraphQL enum, with OFFICE365 as the one known value and
 * UNKNOWN__ as the catch-all. Each constant keeps its wire string. type is built from a
 * single-item list because just one value is known, and entries lists both constants in order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.StatusFlowCollector;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CalendarIntegrationType {
    OFFICE365("OFFICE365"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final StatusFlowCollector Companion = new StatusFlowCollector();
    private static final EnumType type = new EnumType("CalendarIntegrationType", SupportHelpers.singletonListOf("OFFICE365"));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    CalendarIntegrationType(String rawValue) {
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
