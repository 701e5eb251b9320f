/*
 * Holds the GraphQL enum that tells a paged query which page to fetch: the next, previous, first
 * or last. Each constant keeps its schema string in rawValue. getEntries returns five constants
 * and type returns four, because UNKNOWN__ is left out of the schema list.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PaginationPagingDirectionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PaginationPagingDirection {
    NEXT_PAGE("NEXT_PAGE"),
    PREVIOUS_PAGE("PREVIOUS_PAGE"),
    FIRST_PAGE("FIRST_PAGE"),
    LAST_PAGE("LAST_PAGE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<PaginationPagingDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PaginationPagingDirectionCompanion Companion = new PaginationPagingDirectionCompanion();

    /**
     * Lists the four paging moves in declaration order.
     */
    private static final EnumType type = new EnumType("PaginationPagingDirection", kotlin.collections.CollectionsKt.listOf(new String[]{"NEXT_PAGE", "PREVIOUS_PAGE", "FIRST_PAGE", "LAST_PAGE"}));

    PaginationPagingDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PaginationPagingDirection> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
