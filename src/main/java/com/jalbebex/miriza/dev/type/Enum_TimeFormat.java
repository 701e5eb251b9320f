/*
 * Pairs two time format constants, plus UNKNOWN__, with raw GraphQL strings identical to their
 * names, and exposes them both as a Kotlin entries list and as a GraphQL enum type descriptor.
 */
package com.jalbebex.miriza.dev.type;

import companions.TimeFormatCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TimeFormat {

    ONE2_Hour("ONE2_Hour"),

    TWO4_Hour("TWO4_Hour"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_TimeFormat> entries;

    public static final TimeFormatCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_TimeFormat.values());
        Companion = new TimeFormatCompanion();
        // The descriptor lists only the two schema values, in declaration order; a constant added
        // above needs its raw string added here as well, or it exists in Java but not in the
        // descriptor.
        type = new EnumType("Enum_TimeFormat", SupportHelpers.immutableListOf("ONE2_Hour", "TWO4_Hour"));
    }

    private Enum_TimeFormat(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TimeFormat> getEntries() {
        return Enum_TimeFormat.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
