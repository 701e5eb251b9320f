/*
 * Pairs three provider constants with raw strings and builds an Apollo EnumType descriptor named
 * MeetingProvider over those three, leaving UNKNOWN__ out.
 */
package com.jalbebex.miriza.stage.type;

import api.MeetingProviderCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum MeetingProvider {
    MICROSOFT_TEAMS("MICROSOFT_TEAMS"),
    ZOOM("ZOOM"),
    POLY("POLY"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final MeetingProviderCompanion Companion = new MeetingProviderCompanion();

    /**
     * The three listed names match the declarations above in order; entries, by contrast, has 4
     * members.
     */
    private static final EnumType type = new EnumType("MeetingProvider", SupportHelpers.immutableListOf(new String[]{"MICROSOFT_TEAMS", "ZOOM", "POLY"}));
    private final String rawValue;

    MeetingProvider(String rawValue) {
        // Enum constructors are implicitly private, so the constants above are the only instances.
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
