/*
 * Holds the ASC and DESC directions of a GraphQL enum plus UNKNOWN__. Each constant keeps its raw
 * string, and the static descriptor lists only the two directions.
 */
package com.jalbebex.miriza.dev.type;

import companions.ResourcesSortDirectionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ResourcesSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ResourcesSortDirection(String rawValue) {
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
     * Two values, against three constants once UNKNOWN__ is counted.
     */
    private static final EnumType type = new EnumType("ResourcesSortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
    public static final ResourcesSortDirectionCompanion Companion = new ResourcesSortDirectionCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built from values() at class load: ASC at 0, DESC at 1, UNKNOWN__ at 2.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
