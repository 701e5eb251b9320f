/*
 * Defines the constants of the GraphQL enum CalendarIntegrationType, each holding its wire string,
 * and an Apollo EnumType descriptor naming the schema values. The descriptor lists only OFFICE365,
 * so UNKNOWN__ exists as a Java constant but not as a schema value.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.StatusFlowCollector;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CalendarIntegrationType {
    OFFICE365("OFFICE365"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CalendarIntegrationType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Built after the constants exist, so values() is complete; holds both constants, OFFICE365
     * then UNKNOWN__.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final StatusFlowCollector Companion = new StatusFlowCollector();

    private static final EnumType type =
            new EnumType("CalendarIntegrationType", SupportHelpers.singletonListOf("OFFICE365"));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
