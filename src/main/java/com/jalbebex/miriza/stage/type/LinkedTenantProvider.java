/*
 * Pairs a single provider constant and UNKNOWN__ with raw strings and builds an Apollo EnumType
 * descriptor named LinkedTenantProvider.
 */
package com.jalbebex.miriza.stage.type;

import api.LinkedTenantProviderCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LinkedTenantProvider {
    HPIP("HPIP"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LinkedTenantProviderCompanion Companion = new LinkedTenantProviderCompanion();

    /**
     * With just one schema value the descriptor is built from singletonListOf instead of
     * immutableListOf; entries still holds 2 constants.
     */
    private static final EnumType type = new EnumType("LinkedTenantProvider", SupportHelpers.singletonListOf("HPIP"));
    private final String rawValue;

    LinkedTenantProvider(String rawValue) {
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
        // Returns the constructor argument; for UNKNOWN__ that is "UNKNOWN__".
        return rawValue;
    }
}
