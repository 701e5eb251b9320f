/*
 * Models a GraphQL enum with two known values plus UNKNOWN__, pairing each constant with its wire
 * string and exposing a descriptor of the known strings and a list of all constants.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.TimeFormatCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TimeFormat {
    /**
     * The raw value repeats the constant name, so ONE2_Hour.getRawValue() returns "ONE2_Hour" and
     * TWO4_Hour.getRawValue() returns "TWO4_Hour", with no further mapping.
     */
    ONE2_Hour("ONE2_Hour"),
    TWO4_Hour("TWO4_Hour"),
    UNKNOWN__("UNKNOWN__");
    
    public static final TimeFormatCompanion Companion = new TimeFormatCompanion();
    private final String rawValue;
    private static final EnumType type = new EnumType("Enum_TimeFormat", SupportHelpers.immutableListOf(new String[]{"ONE2_Hour", "TWO4_Hour"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_TimeFormat(String rawValue) {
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
