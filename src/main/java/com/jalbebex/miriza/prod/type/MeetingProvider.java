/*
 * Gives the schema's MeetingProvider enum Java constants that carry their wire strings. The static
 * block builds the entries list, the companion and an Apollo EnumType listing the three providers.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.MeetingProviderCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingProvider {
    MICROSOFT_TEAMS("MICROSOFT_TEAMS"),
    ZOOM("ZOOM"),
    POLY("POLY"),
    /**
     * UNKNOWN__ is the fourth constant but has no place in the schema list, which holds only the
     * three providers above.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final MeetingProviderCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    MeetingProvider(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return MeetingProvider.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new MeetingProviderCompanion();
        type = new EnumType("MeetingProvider", SupportHelpers.immutableListOf(new String[]{"MICROSOFT_TEAMS", "ZOOM", "POLY"}));
    }
}
