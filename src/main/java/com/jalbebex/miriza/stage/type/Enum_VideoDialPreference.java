/*
 * Models a GraphQL enum with two known values, h323 and sip, plus UNKNOWN__, pairing each constant
 * with its wire string and a static descriptor of the known strings.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.VideoDialPreferenceCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_VideoDialPreference {
    h323("h323"),
    sip("sip"),
    UNKNOWN__("UNKNOWN__");

    public static final VideoDialPreferenceCompanion Companion = new VideoDialPreferenceCompanion();
    private final String rawValue;
    /**
     * The type name given here is "Enum_VideoDialPreference", so this descriptor stays distinct
     * from the voice enum that lists the same two strings.
     */
    private static final EnumType type = new EnumType("Enum_VideoDialPreference", SupportHelpers.immutableListOf(new String[]{"h323", "sip"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_VideoDialPreference(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
