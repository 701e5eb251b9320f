/*
 * Holds the single license type a quote can carry in a GraphQL enum, plus UNKNOWN__. The type
 * descriptor is built from a one-element list.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.QuoteLicenseTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum QuoteLicenseType {
    LENS_PRO_FOR_ROOMS("LENS_PRO_FOR_ROOMS"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final QuoteLicenseTypeCompanion Companion = new QuoteLicenseTypeCompanion();
    /**
     * A singleton list is used because the descriptor holds only "LENS_PRO_FOR_ROOMS";
     * getEntries() still returns two constants.
     */
    private static final EnumType type = new EnumType("QuoteLicenseType", SupportHelpers.singletonListOf("LENS_PRO_FOR_ROOMS"));

    QuoteLicenseType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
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
