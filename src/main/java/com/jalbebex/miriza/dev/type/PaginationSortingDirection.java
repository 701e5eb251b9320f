/*
 * Holds the GraphQL enum for sort order, ascending or descending, as constants that carry their
 * schema strings. getEntries returns ASC, DESC and UNKNOWN__, while type lists only ASC and DESC.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PaginationSortingDirectionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PaginationSortingDirection {
    ASC("ASC"),
    DESC("DESC"),
    /**
     * UNKNOWN__ has no entry in type, so it is not one of the schema's sort orders.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<PaginationSortingDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PaginationSortingDirectionCompanion Companion = new PaginationSortingDirectionCompanion();

    private static final EnumType type = new EnumType("PaginationSortingDirection", kotlin.collections.CollectionsKt.listOf(new String[]{"ASC", "DESC"}));

    PaginationSortingDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PaginationSortingDirection> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
