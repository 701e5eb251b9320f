/*
 * Enumerates three meeting providers plus UNKNOWN__, each constant carrying its raw string. A
 * Kotlin entries list and an Apollo EnumType descriptor are built once at class load and read back
 * through the static methods.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.MeetingProviderCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum MeetingProvider {
    MICROSOFT_TEAMS("MICROSOFT_TEAMS"),
    ZOOM("ZOOM"),
    POLY("POLY"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Names the three providers in declaration order, leaving UNKNOWN__ out.
     */
    private static final EnumType type = new EnumType("MeetingProvider", SupportHelpers.immutableListOf(new String[]{"MICROSOFT_TEAMS", "ZOOM", "POLY"}));
    private final String rawValue;
    public static final MeetingProviderCompanion Companion = new MeetingProviderCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant passes its own name, so the stored raw value equals name().
     */
    private MeetingProvider(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
