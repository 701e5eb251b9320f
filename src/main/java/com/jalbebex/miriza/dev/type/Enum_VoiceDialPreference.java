/*
 * Maps the voice dial preferences h323 and sip, plus UNKNOWN__, to raw GraphQL strings equal to
 * their names, with a shared entries list and a type descriptor created in the static block.
 */
package com.jalbebex.miriza.dev.type;

import companions.VoiceDialPreferenceCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_VoiceDialPreference {

    h323("h323"),

    sip("sip"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_VoiceDialPreference> entries;

    public static final VoiceDialPreferenceCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_VoiceDialPreference.values());
        Companion = new VoiceDialPreferenceCompanion();
        // The type name differs from the video enum's, though the value list is the same; the two
        // descriptors stay separate GraphQL types even where their values coincide.
        type = new EnumType("Enum_VoiceDialPreference", SupportHelpers.immutableListOf("h323", "sip"));
    }

    private Enum_VoiceDialPreference(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_VoiceDialPreference> getEntries() {
        return Enum_VoiceDialPreference.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
