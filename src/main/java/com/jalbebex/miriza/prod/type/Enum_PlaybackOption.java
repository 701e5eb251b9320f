/*
 * Represents the GraphQL enum Enum_PlaybackOption with two long schema values and an UNKNOWN__
 * fallback. Each constant keeps its full schema string as rawValue, and the EnumType repeats the
 * two strings exactly.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PlaybackOptionCompanion;

import app.support3.SupportHelpers;

public enum Enum_PlaybackOption {
    Playback_to_All_Locations("Playback_to_All_Locations"),
    /**
     * The raw string keeps the double underscores exactly as written. A single-underscore spelling
     * of this value would not equal it.
     */
    Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled("Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PlaybackOptionCompanion Companion = new PlaybackOptionCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // These two strings must match the constants' raw values character for character, since
        // the EnumType list is kept separately from the constant declarations.
        type = new EnumType("Enum_PlaybackOption", SupportHelpers.arrayListOf(new String[]{"Playback_to_All_Locations", "Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled"}));
    }

    Enum_PlaybackOption(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

}
