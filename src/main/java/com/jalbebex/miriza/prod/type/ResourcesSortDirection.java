/*
 * Encodes the ascending and descending sort directions for resources as GraphQL enum constants
 * carrying raw strings. A static EnumType describes the schema type, and getEntries allows
 * iteration over all constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ResourcesSortDirectionCompanion;

// The `ResourcesSortDirection` enum type, representing the supported resources sort directions.
public enum ResourcesSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Holds ASC, DESC and UNKNOWN__, while the type's value list below holds only ASC and DESC.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ResourcesSortDirectionCompanion Companion = new ResourcesSortDirectionCompanion();
    private static final EnumType type = new EnumType("ResourcesSortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
    private final String rawValue;

    ResourcesSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Every call returns the same static list, so all callers share one instance.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
