/*
 * Holds h323 and sip, the values of the GraphQL enum named Enum_VoiceDialPreference, each with a
 * raw string equal to its name, plus an Apollo EnumType for the schema type.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.VoiceDialPreferenceCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_VoiceDialPreference {
    h323("h323"),
    sip("sip"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_VoiceDialPreference> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    Enum_VoiceDialPreference(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_VoiceDialPreference> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final VoiceDialPreferenceCompanion Companion = new VoiceDialPreferenceCompanion();

    /**
     * The schema type name is "Enum_VoiceDialPreference", and its list has only "h323" and "sip";
     * UNKNOWN__ is left out even though entries holds it.
     */
    private static final EnumType type = new EnumType("Enum_VoiceDialPreference", SupportHelpers.immutableListOf("h323", "sip"));

}
