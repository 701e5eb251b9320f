/*
 * Wraps a single-value GraphQL enum, LENS_PRO_FOR_ROOMS, plus UNKNOWN__. Each constant stores its
 * raw string, and the static descriptor and entries list are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.QuoteLicenseTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum QuoteLicenseType {
    LENS_PRO_FOR_ROOMS("LENS_PRO_FOR_ROOMS"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    QuoteLicenseType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * With only one known value, singletonListOf builds the list directly. The enums here that
     * have several values pass an array to immutableListOf instead.
     */
    private static final EnumType type = new EnumType("QuoteLicenseType", SupportHelpers.singletonListOf("LENS_PRO_FOR_ROOMS"));
    public static final QuoteLicenseTypeCompanion Companion = new QuoteLicenseTypeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
