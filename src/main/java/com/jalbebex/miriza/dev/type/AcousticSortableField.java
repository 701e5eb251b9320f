/*
 * Lists the acoustic event fields a result can be sorted by, as a GraphQL enum whose constants
 * each hold their wire string. The type field gives Apollo the schema name and the ten known
 * values. entries exposes all eleven constants, including UNKNOWN__, in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.ScopeComponent;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticSortableField {
    CALL_START("CALL_START"),
    CALL_END("CALL_END"),
    DEVICE_MODEL("DEVICE_MODEL"),
    EVENT_TIME("EVENT_TIME"),
    DB_BEFORE("DB_BEFORE"),
    DB_AFTER("DB_AFTER"),
    DURATION("DURATION"),
    DURATION_THRESHOLD("DURATION_THRESHOLD"),
    GAIN_THRESHOLD("GAIN_THRESHOLD"),
    INCIDENT_DURATION("INCIDENT_DURATION"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final ScopeComponent Companion = new ScopeComponent();
    /**
     * Same order as the constants above, minus UNKNOWN__, the catch-all for server values this
     * list does not name.
     */
    private static final EnumType type = new EnumType("AcousticSortableField", SupportHelpers.immutableListOf(new String[]{"CALL_START", "CALL_END", "DEVICE_MODEL", "EVENT_TIME", "DB_BEFORE", "DB_AFTER", "DURATION", "DURATION_THRESHOLD", "GAIN_THRESHOLD", "INCIDENT_DURATION"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    AcousticSortableField(String rawValue) {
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
