/*
 * Holds h323 and sip, the values of the GraphQL enum named Enum_VideoDialPreference, each with a
 * raw string equal to its name, plus an Apollo EnumType for the schema type.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.VideoDialPreferenceCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

/**
 * Shares its raw strings with Enum_VoiceDialPreference, yet the two are separate Java types, so a
 * constant of one cannot be passed where the other is expected.
 */
public enum Enum_VideoDialPreference {
    h323("h323"),
    sip("sip"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_VideoDialPreference> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    Enum_VideoDialPreference(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_VideoDialPreference> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final VideoDialPreferenceCompanion Companion = new VideoDialPreferenceCompanion();

    private static final EnumType type = new EnumType("Enum_VideoDialPreference", SupportHelpers.immutableListOf("h323", "sip"));

}
