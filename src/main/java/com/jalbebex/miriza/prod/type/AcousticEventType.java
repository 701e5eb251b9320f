/*
 * Maps the two acoustic event kinds to their GraphQL strings, with an Apollo EnumType describing
 * the schema type and a companion object kept beside them. The private type field is reached from
 * outside through access$getType$cp, and getEntries returns one list built from values().
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.AcousticEventTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticEventType {
    INCIDENT("INCIDENT"),
    AGGREGATE("AGGREGATE"),
    /**
     * UNKNOWN__ is absent from the EnumType list, which names only INCIDENT and AGGREGATE.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final AcousticEventTypeCompanion Companion = new AcousticEventTypeCompanion();
    private static final EnumType type = new EnumType("AcousticEventType", SupportHelpers.immutableListOf(new String[]{"INCIDENT", "AGGREGATE"}));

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
        return $ENTRIES;
    }

}
