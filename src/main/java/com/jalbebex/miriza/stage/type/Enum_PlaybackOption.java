/*
 * Holds the two playback-option constants and UNKNOWN__, pairing each with a raw string identical
 * to its name. Entries are cached once from values(). The EnumType descriptor built below is
 * private, and the companion reaches it only through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.PlaybackOptionCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_PlaybackOption {
    Playback_to_All_Locations("Playback_to_All_Locations"),
    Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled("Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PlaybackOption> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final PlaybackOptionCompanion Companion = new PlaybackOptionCompanion();

    private static final EnumType type = new EnumType("Enum_PlaybackOption", SupportHelpers.immutableListOf(new String[]{"Playback_to_All_Locations", "Playback_to_Far_Sites__Mute_Controlled__Echo_Cancelled"}));

    public static EnumEntries<Enum_PlaybackOption> getEntries() {
        return entries;
    }

    /**
     * Each constant passes its own name here, so getRawValue and name() give the same text for all
     * three.
     */
    Enum_PlaybackOption(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
