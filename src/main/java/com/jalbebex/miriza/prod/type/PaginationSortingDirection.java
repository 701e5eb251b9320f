/*
 * Holds the two sort directions of a GraphQL enum, ASC and DESC, as constants with raw string
 * values. UNKNOWN__ is a third constant that the type descriptor does not list.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PaginationSortingDirectionCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PaginationSortingDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PaginationSortingDirectionCompanion Companion = new PaginationSortingDirectionCompanion();
    private static final EnumType type = new EnumType("PaginationSortingDirection", SupportHelpers.immutableListOf("ASC", "DESC"));

    PaginationSortingDirection(String rawValue) {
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
        // Returns "ASC" or "DESC" for the two schema values and "UNKNOWN__" for the fallback
        // constant.
        return this.rawValue;
    }
}
