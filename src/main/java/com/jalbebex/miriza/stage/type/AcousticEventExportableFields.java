/*
 * Names the acoustic-event fields that can be exported, 25 of them spelled in camelCase, lowercase
 * or snake_case, plus UNKNOWN__. Each constant's raw string matches its name exactly, so the Java
 * constant names keep those mixed spellings. The static block runs once on class load and builds
 * entries, a single Companion and the Apollo EnumType.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.AcousticEventExportableFieldsCompanion;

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
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<AcousticEventExportableFields> entries;
    public static final AcousticEventExportableFieldsCompanion Companion;
    private static final EnumType type;
    /**
     * Equals the constant's own name, case included: for example, device_name carries
     * "device_name" and inCall carries "inCall".
     */
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new AcousticEventExportableFieldsCompanion();
        // All 25 named fields appear in declaration order, and UNKNOWN__ is the only constant left
        // out, so renaming or adding a constant means editing this literal list too.
        type = new EnumType("AcousticEventExportableFields", SupportHelpers.immutableListOf("eventType", "timestamp", "tenant", "userid", "model", "softwareRelease", "callId", "durationThreshold", "duration", "audioLevelBeforeLimiting", "audioLevelAfterLimiting", "inCall", "callStart", "callEnd", "gainThreshold", "limiterBitmask", "activeLimiters", "incidentDuration", "period", "linetype", "audiolevelreduction", "device_name", "room_name", "site_name", "user_name"));
    }

    private AcousticEventExportableFields(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the EnumType built above.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<AcousticEventExportableFields> getEntries() {
        return entries;
    }
}
