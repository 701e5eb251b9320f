/*
 * Lists the fields of an acoustic event, each paired with the exact GraphQL string it stands for,
 * and registers the GraphQL enum type for them with Apollo. Each constant stores its wire string,
 * which getRawValue returns. The type field holds the schema enum name and its known values.
 * entries gives a fixed list of all constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.AcousticEventExportableFieldsCompanion;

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
     * Catch-all for values this client does not name. It is left out of the known-value list
     * below, so that list has one entry fewer than the enum.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final AcousticEventExportableFieldsCompanion Companion = new AcousticEventExportableFieldsCompanion();
    /**
     * Known values in declaration order. A constant added above without adding its string here is
     * left out of this type's value list.
     */
    private static final EnumType type = new EnumType("AcousticEventExportableFields", SupportHelpers.immutableListOf(new String[]{"eventType", "timestamp", "tenant", "userid", "model", "softwareRelease", "callId", "durationThreshold", "duration", "audioLevelBeforeLimiting", "audioLevelAfterLimiting", "inCall", "callStart", "callEnd", "gainThreshold", "limiterBitmask", "activeLimiters", "incidentDuration", "period", "linetype", "audiolevelreduction", "device_name", "room_name", "site_name", "user_name"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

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
        return entries;
    }
}
