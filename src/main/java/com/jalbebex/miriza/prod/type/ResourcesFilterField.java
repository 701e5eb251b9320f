/*
 * Lists the resource attributes a filter can target as GraphQL enum constants, each paired with
 * its raw string. The static EnumType names the schema type and its legal values, while getEntries
 * returns all constants, UNKNOWN__ included.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ResourcesFilterFieldCompanion;

// The `ResourcesFilterField` enum type, representing the supported attributes for resources
// filter fields.
public enum ResourcesFilterField {
    FILE_NAME("FILE_NAME"),
    UPLOADED_BY("UPLOADED_BY"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built from values(), so it holds all three constants in declaration order, with UNKNOWN__
     * last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ResourcesFilterFieldCompanion Companion = new ResourcesFilterFieldCompanion();
    /**
     * Only FILE_NAME and UPLOADED_BY are registered as schema values, and UNKNOWN__ has no entry
     * here.
     */
    private static final EnumType type = new EnumType("ResourcesFilterField", SupportHelpers.immutableListOf(new String[]{"FILE_NAME", "UPLOADED_BY"}));
    private final String rawValue;

    ResourcesFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
