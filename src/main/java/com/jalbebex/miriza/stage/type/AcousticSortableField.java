/*
 * Defines ten sortable acoustic fields plus UNKNOWN__, each holding a raw string equal to its
 * name. When the class loads, the static block builds the entries list, a ScopeComponent instance
 * for Companion and the Apollo EnumType, in that order.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.ScopeComponent;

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
    
    private static final EnumEntries<AcousticSortableField> entries;
    public static final ScopeComponent Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ScopeComponent();
        // The ten names follow declaration order and leave out UNKNOWN__, so this list has ten
        // items against eleven entries.
        type = new EnumType("AcousticSortableField", SupportHelpers.immutableListOf("CALL_START", "CALL_END", "DEVICE_MODEL", "EVENT_TIME", "DB_BEFORE", "DB_AFTER", "DURATION", "DURATION_THRESHOLD", "GAIN_THRESHOLD", "INCIDENT_DURATION"));
    }

    private AcousticSortableField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the type field set in the static block.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<AcousticSortableField> getEntries() {
        return entries;
    }
}
