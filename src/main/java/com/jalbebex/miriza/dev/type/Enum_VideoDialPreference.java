/*
 * Maps the video dial preferences h323 and sip, plus UNKNOWN__, to raw GraphQL strings equal to
 * their names, and builds a shared entries list and a type descriptor once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.VideoDialPreferenceCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_VideoDialPreference {

    /**
     * Shares its raw string with Enum_VoiceDialPreference.h323, but the two are constants of
     * different enums and never compare equal; moving between them has to go through the raw
     * string.
     */
    h323("h323"),

    sip("sip"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_VideoDialPreference> entries;

    public static final VideoDialPreferenceCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_VideoDialPreference.values());
        Companion = new VideoDialPreferenceCompanion();
        type = new EnumType("Enum_VideoDialPreference", SupportHelpers.immutableListOf("h323", "sip"));
    }

    private Enum_VideoDialPreference(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_VideoDialPreference> getEntries() {
        return Enum_VideoDialPreference.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
