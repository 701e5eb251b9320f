/*
 * Names the acoustic fields a query can fetch by, each constant carrying an equal string in
 * rawValue. An Apollo EnumType, private but exposed through access$getType$cp, describes the
 * schema type; getEntries returns a list built once from values().
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.AcousticFetchableFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticFetchableField {
    USER("USER"),
    SITE("SITE"),
    ROOM("ROOM"),
    MODEL("MODEL"),
    EVENT_TYPE("EVENT_TYPE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final AcousticFetchableFieldCompanion Companion = new AcousticFetchableFieldCompanion();
    /**
     * Lists five of the six constants; UNKNOWN__ is left out, so the schema description covers
     * only USER, SITE, ROOM, MODEL and EVENT_TYPE.
     */
    private static final EnumType type = new EnumType("AcousticFetchableField", SupportHelpers.immutableListOf(new String[]{"USER", "SITE", "ROOM", "MODEL", "EVENT_TYPE"}));


    public final String getRawValue() {
        return this.rawValue;
    }

    AcousticFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
