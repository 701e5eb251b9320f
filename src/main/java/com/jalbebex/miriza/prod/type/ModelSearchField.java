/*
 * Enumerates the fields a model search can target as GraphQL enum constants with their raw
 * strings. UNKNOWN__ is an extra fallback constant that the six-value type descriptor leaves out.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.ModelSearchFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ModelSearchField {
    supportsProvisioning("supportsProvisioning"),
    supportsPolicies("supportsPolicies"),
    supportsPeopleCount("supportsPeopleCount"),
    id("id"),
    /**
     * name_ carries the raw value "name", so name() gives "name_" while getRawValue() gives
     * "name"; anything written in the wire format must use the raw value.
     */
    name_("name"),
    description("description"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ModelSearchFieldCompanion Companion = new ModelSearchFieldCompanion();
    private static final EnumType type = new EnumType("ModelSearchField", SupportHelpers.immutableListOf("supportsProvisioning", "supportsPolicies", "supportsPeopleCount", "id", "name", "description"));

    ModelSearchField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the exact schema spelling, for example "supportsPeopleCount" for
     * supportsPeopleCount.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
