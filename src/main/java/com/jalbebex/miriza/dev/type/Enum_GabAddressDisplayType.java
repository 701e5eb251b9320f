/*
 * Declares the Enum_GabAddressDisplayType constants Public, Private and UNKNOWN__ with raw strings
 * equal to their names, a cached entries list and an Apollo enum descriptor naming the first two.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.GabAddressDisplayTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_GabAddressDisplayType {
    Public("Public"),
    Private("Private"),
    UNKNOWN__("UNKNOWN__");

    public static final GabAddressDisplayTypeCompanion Companion = new GabAddressDisplayTypeCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_GabAddressDisplayType", SupportHelpers.immutableListOf(new String[]{"Public", "Private"}));

    Enum_GabAddressDisplayType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the one list built at class load, in declaration order, so Public is at index 0 and
     * UNKNOWN__ at index 2.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
