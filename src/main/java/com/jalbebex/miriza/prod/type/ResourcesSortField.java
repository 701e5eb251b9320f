/*
 * Enumerates the fields resources results can be sorted by as GraphQL enum constants with raw
 * strings. A static EnumType records the schema name and four legal values, and getEntries returns
 * all five constants, UNKNOWN__ included.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ResourcesSortFieldCompanion;

// The `ResourcesSortField` enum type, representing the supported sort fields for resources fields.
public enum ResourcesSortField {
    FILE_NAME("FILE_NAME"),
    UPLOADED_BY("UPLOADED_BY"),
    UPLOADED_TIME("UPLOADED_TIME"),
    FILE_SIZE("FILE_SIZE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ResourcesSortFieldCompanion Companion = new ResourcesSortFieldCompanion();
    /**
     * The values follow the order of the first four constants, and UNKNOWN__ is left out. A new
     * sort field needs its raw value added here as well.
     */
    private static final EnumType type = new EnumType("ResourcesSortField", SupportHelpers.immutableListOf(new String[]{"FILE_NAME", "UPLOADED_BY", "UPLOADED_TIME", "FILE_SIZE"}));
    private final String rawValue;

    ResourcesSortField(String rawValue) {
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
