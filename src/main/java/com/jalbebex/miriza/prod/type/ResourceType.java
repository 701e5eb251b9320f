/*
 * Names the two resource kinds of a GraphQL enum, Partner and Tenant, as constants with raw
 * strings. UNKNOWN__ is an extra constant that the type descriptor leaves out.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.ResourceTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ResourceType {
    Partner("Partner"),
    Tenant("Tenant"),
    /**
     * UNKNOWN__ has ordinal 2, after Partner at 0 and Tenant at 1; getEntries() returns all three.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ResourceTypeCompanion Companion = new ResourceTypeCompanion();
    private static final EnumType type = new EnumType("ResourceType", SupportHelpers.immutableListOf("Partner", "Tenant"));

    ResourceType(String rawValue) {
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
        // Returns "Partner" or "Tenant" with initial capitals as the schema spells them, or
        // "UNKNOWN__".
        return this.rawValue;
    }
}
