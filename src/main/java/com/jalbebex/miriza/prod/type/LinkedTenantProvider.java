/*
 * Gives the schema's LinkedTenantProvider enum Java constants that carry their wire strings, and
 * builds the entries list, the companion and the Apollo EnumType once in the static block.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.LinkedTenantProviderCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Supported Linked Tenant Login Providers
 */
public enum LinkedTenantProvider {
    HPIP("HPIP"),
    /**
     * UNKNOWN__ stays out of the schema list, so two constants back a single schema value.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final LinkedTenantProviderCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    LinkedTenantProvider(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return LinkedTenantProvider.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new LinkedTenantProviderCompanion();
        // With only one schema value the list is built by singletonListOf rather than from an
        // array; adding a provider means listing both names here.
        type = new EnumType("LinkedTenantProvider", SupportHelpers.singletonListOf("HPIP"));
    }
}
