/*
 * Mirrors the GraphQL enum SortDirection as ASC and DESC plus UNKNOWN__, each holding its schema
 * string. A static Apollo EnumType lists the two schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SortDirectionCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SortDirection {
    ASC("ASC"),
    DESC("DESC"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Fixed per constant by the constructor and read back through getRawValue().
     */
    private final String rawValue;

    SortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SortDirectionCompanion Companion = new SortDirectionCompanion();
    /**
     * Holds ASC, DESC and UNKNOWN__ in that order, built once.
     */
    private static final EnumEntries<SortDirection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SortDirection> getEntries() {
        return entries;
    }

    static {
        // Two names, ASC and DESC; UNKNOWN__ is kept out of the schema list.
        type = new EnumType("SortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
