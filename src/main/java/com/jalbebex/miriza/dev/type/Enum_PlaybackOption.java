/*
 * Defines two playback choices and an UNKNOWN__ fallback, each keeping a raw string that matches
 * its long name character for character, double underscores included. The static EnumType lists
 * the two choices, and getEntries returns all three constants.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PlaybackOptionCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PlaybackOption {
    Playback_to_All_Locations("Playback_to_All_Locations"),
    Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled("Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled"),
    UNKNOWN__("UNKNOWN__");

    /**
     * A read-only list of the three constants in declaration order.
     */
    private static final EnumEntries<Enum_PlaybackOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PlaybackOptionCompanion Companion = new PlaybackOptionCompanion();

    private static final EnumType type = new EnumType("Enum_PlaybackOption", SupportHelpers.immutableListOf("Playback_to_All_Locations", "Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled"));

    private final String rawValue;

    Enum_PlaybackOption(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PlaybackOption> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the full literal, for example "Playback_to_All_Locations" for the first constant.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
