/*
 * Mirrors the GraphQL enum named PaginationPagingDirection, which has four schema values, each
 * with its raw string, and a trailing UNKNOWN__ constant. A private Apollo descriptor lists the
 * four values, and access$getType$cp returns it.
 */
package com.jalbebex.miriza.stage.type;

import device.api.PaginationPagingDirectionCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * NEXT_PAGE is ordinal 0, LAST_PAGE is 3 and UNKNOWN__ is 4. Nothing in the code links these
 * ordinals to page arithmetic.
 */
public enum PaginationPagingDirection {
    NEXT_PAGE("NEXT_PAGE"),
    PREVIOUS_PAGE("PREVIOUS_PAGE"),
    FIRST_PAGE("FIRST_PAGE"),
    LAST_PAGE("LAST_PAGE"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw wire string, equal to the constant name for each member.
     */
    private final String rawValue;

    PaginationPagingDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * The four schema names in declaration order, with UNKNOWN__ excluded.
     */
    private static final EnumType type =
            new EnumType(
                    "PaginationPagingDirection",
                    SupportHelpers.immutableListOf(
                            "NEXT_PAGE",
                            "PREVIOUS_PAGE",
                            "FIRST_PAGE",
                            "LAST_PAGE"));

    public static final PaginationPagingDirectionCompanion Companion = new PaginationPagingDirectionCompanion();

    /**
     * Five entries: the four directions and UNKNOWN__.
     */
    private static final /* synthetic */ EnumEntries<PaginationPagingDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PaginationPagingDirection> getEntries() {
        return $ENTRIES;
    }
}
