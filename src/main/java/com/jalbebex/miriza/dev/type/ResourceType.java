/*
 * Holds the two resource kinds of a GraphQL enum, Partner and Tenant, as constants with their raw
 * strings, plus UNKNOWN__, which the descriptor leaves out.
 */
package com.jalbebex.miriza.dev.type;

import companions.ResourceTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ResourceType {
    Partner("Partner"),
    Tenant("Tenant"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ResourceType(String rawValue) {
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
     * The descriptor lists "Partner" and "Tenant" in the same case as the constant names.
     */
    private static final EnumType type = new EnumType("ResourceType", SupportHelpers.immutableListOf(new String[]{"Partner", "Tenant"}));
    public static final ResourceTypeCompanion Companion = new ResourceTypeCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
