/*
 * Enumerates linked tenant providers. There is one known value plus the UNKNOWN__ constant, and
 * each constant carries its raw string. The entries list and the Apollo EnumType descriptor are
 * built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LinkedTenantProviderCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LinkedTenantProvider {
    HPIP("HPIP"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * With a single known value the descriptor uses a singleton list rather than an array-backed
     * one, and UNKNOWN__ again stays out.
     */
    private static final EnumType type = new EnumType("LinkedTenantProvider", SupportHelpers.singletonListOf("HPIP"));
    private final String rawValue;
    public static final LinkedTenantProviderCompanion Companion = new LinkedTenantProviderCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private LinkedTenantProvider(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        // Returns the string handed to the constructor, which is the constant's own name.
        return this.rawValue;
    }
}
