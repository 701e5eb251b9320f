/*
 * Mirrors the GraphQL enum named PaginationSortingDirection, which has two schema values, ASC and
 * DESC, plus a trailing UNKNOWN__. Raw strings match the constant names. The private Apollo
 * descriptor lists only ASC and DESC.
 */
package com.jalbebex.miriza.stage.type;

import device.api.PaginationSortingDirectionCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * ASC has ordinal 0, DESC 1 and UNKNOWN__ 2. Sorting these constants with compareTo follows that
 * order, not any meaning of the names.
 */
public enum PaginationSortingDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Wire string for the value, the same text as name().
     */
    private final String rawValue;

    PaginationSortingDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Two schema names, ASC then DESC, with UNKNOWN__ left out.
     */
    private static final EnumType type =
            new EnumType(
                    "PaginationSortingDirection",
                    SupportHelpers.immutableListOf(
                            "ASC",
                            "DESC"));

    public static final PaginationSortingDirectionCompanion Companion = new PaginationSortingDirectionCompanion();

    /**
     * Three entries in declaration order, ending with UNKNOWN__.
     */
    private static final /* synthetic */ EnumEntries<PaginationSortingDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PaginationSortingDirection> getEntries() {
        return $ENTRIES;
    }
}
