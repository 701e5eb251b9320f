/*
 * Defines Java constants for the three values of the schema enum Enum_MinimumTlsVersion, plus an
 * extra UNKNOWN__, and each constant holds its schema text. A shared EnumType descriptor lists the
 * three schema names.
 */
package com.jalbebex.miriza.stage.type;

import companions.MinimumTlsVersionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MinimumTlsVersion {
    tlsv1("tlsv1"),
    tlsv1_1("tlsv1_1"),
    tlsv1_2("tlsv1_2"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MinimumTlsVersionCompanion Companion = new MinimumTlsVersionCompanion();


    /**
     * UNKNOWN__ is left out of this list, so the descriptor has three names while getEntries
     * yields four constants, with UNKNOWN__ at ordinal 3.
     */
    private static final EnumType type = new EnumType("Enum_MinimumTlsVersion", CollectionsKt.listOf(new String[]{"tlsv1", "tlsv1_1", "tlsv1_2"}));


    private final String rawValue;

    Enum_MinimumTlsVersion(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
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
