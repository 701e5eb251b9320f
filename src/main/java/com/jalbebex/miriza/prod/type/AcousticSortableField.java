/*
 * Names the acoustic fields that results can be sorted on, each constant holding an equal string
 * in rawValue. The class keeps an entries list, a companion object and a private Apollo EnumType
 * for the schema type, reached through access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.AcousticSortableFieldCompanion;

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

    /**
     * Built once from values(); enum constants are created before any other static field, so the
     * array already holds all eleven.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final AcousticSortableFieldCompanion Companion = new AcousticSortableFieldCompanion();
    /**
     * Ten schema values in the same order as the constants, with UNKNOWN__ omitted.
     */
    private static final EnumType type = new EnumType("AcousticSortableField", SupportHelpers.immutableListOf(new String[]{"CALL_START", "CALL_END", "DEVICE_MODEL", "EVENT_TIME", "DB_BEFORE", "DB_AFTER", "DURATION", "DURATION_THRESHOLD", "GAIN_THRESHOLD", "INCIDENT_DURATION"}));
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    AcousticSortableField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
