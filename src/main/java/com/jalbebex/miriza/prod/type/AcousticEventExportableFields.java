/*
 * Enumerates the acoustic-event fields as a GraphQL enum for the Apollo client, pairing each
 * constant with its string form in rawValue. Alongside the constants the class holds three shared
 * statics: the entries list, a companion object, and an Apollo EnumType that names the schema type
 * and its values. The EnumType is private and is read from outside through access$getType$cp.
 * Every rawValue equals its constant's name, so lookups by name and by rawValue agree.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.AcousticEventExportableFieldsCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AcousticEventExportableFields {
    eventType("eventType"),
    timestamp("timestamp"),
    tenant("tenant"),
    userid("userid"),
    model("model"),
    softwareRelease("softwareRelease"),
    callId("callId"),
    durationThreshold("durationThreshold"),
    duration("duration"),
    audioLevelBeforeLimiting("audioLevelBeforeLimiting"),
    audioLevelAfterLimiting("audioLevelAfterLimiting"),
    inCall("inCall"),
    callStart("callStart"),
    callEnd("callEnd"),
    gainThreshold("gainThreshold"),
    limiterBitmask("limiterBitmask"),
    activeLimiters("activeLimiters"),
    incidentDuration("incidentDuration"),
    period("period"),
    linetype("linetype"),
    audiolevelreduction("audiolevelreduction"),
    device_name("device_name"),
    room_name("room_name"),
    site_name("site_name"),
    user_name("user_name"),
    /**
     * UNKNOWN__ is the only constant left out of the EnumType value list, so it stands for no
     * schema value.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    /**
     * Built from values() during static init; Java creates all enum constants before the other
     * static fields run, so the array is complete here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final AcousticEventExportableFieldsCompanion Companion = new AcousticEventExportableFieldsCompanion();
    /**
     * Holds the 25 schema values in declaration order, written out apart from the constants, so a
     * new constant is absent here unless it is also added to this list by hand.
     */
    private static final EnumType type = new EnumType("AcousticEventExportableFields", SupportHelpers.immutableListOf(new String[]{"eventType", "timestamp", "tenant", "userid", "model", "softwareRelease", "callId", "durationThreshold", "duration", "audioLevelBeforeLimiting", "audioLevelAfterLimiting", "inCall", "callStart", "callEnd", "gainThreshold", "limiterBitmask", "activeLimiters", "incidentDuration", "period", "linetype", "audiolevelreduction", "device_name", "room_name", "site_name", "user_name"}));

    AcousticEventExportableFields(String rawValue) {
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
