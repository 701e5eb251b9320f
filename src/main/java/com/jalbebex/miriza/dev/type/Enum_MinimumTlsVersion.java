/*
 * Maps each constant to a raw string identical to its name, and keeps one shared EnumType that
 * names the type and lists the accepted strings. getRawValue reads a constant's string, and
 * getEntries enumerates every constant.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.MinimumTlsVersionCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MinimumTlsVersion {
    tlsv1("tlsv1"),
    tlsv1_1("tlsv1_1"),
    tlsv1_2("tlsv1_2"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_MinimumTlsVersion> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MinimumTlsVersionCompanion Companion = new MinimumTlsVersionCompanion();

    /**
     * This list holds three strings while the enum has four constants, because UNKNOWN__ is left
     * out.
     */
    private static final EnumType type = new EnumType("Enum_MinimumTlsVersion", SupportHelpers.immutableListOf("tlsv1", "tlsv1_1", "tlsv1_2"));

    private final String rawValue;

    Enum_MinimumTlsVersion(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_MinimumTlsVersion> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
