/*
 * Names the two acoustic event kinds, incident and aggregate, as a GraphQL enum whose constants
 * each carry their wire string. type registers the schema name with its known values, and entries
 * lists the constants in order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.AcousticEventTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticEventType {
    INCIDENT("INCIDENT"),
    AGGREGATE("AGGREGATE"),
    /**
     * Catch-all for server values this client does not know; it is kept out of the known values in
     * type.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final AcousticEventTypeCompanion Companion = new AcousticEventTypeCompanion();
    private static final EnumType type = new EnumType("AcousticEventType", SupportHelpers.immutableListOf(new String[]{"INCIDENT", "AGGREGATE"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    AcousticEventType(String rawValue) {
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
