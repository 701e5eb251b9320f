/*
 * Names the four paging moves of a GraphQL enum as constants with raw string values, plus
 * UNKNOWN__, which the type descriptor leaves out. Each constant's rawValue equals its name.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PaginationPagingDirectionCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PaginationPagingDirection {
    NEXT_PAGE("NEXT_PAGE"),
    PREVIOUS_PAGE("PREVIOUS_PAGE"),
    FIRST_PAGE("FIRST_PAGE"),
    LAST_PAGE("LAST_PAGE"),
    /**
     * Declared last, so NEXT_PAGE, PREVIOUS_PAGE, FIRST_PAGE and LAST_PAGE keep ordinals 0 to 3
     * and UNKNOWN__ takes 4.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PaginationPagingDirectionCompanion Companion = new PaginationPagingDirectionCompanion();
    private static final EnumType type = new EnumType("PaginationPagingDirection", SupportHelpers.immutableListOf("NEXT_PAGE", "PREVIOUS_PAGE", "FIRST_PAGE", "LAST_PAGE"));

    PaginationPagingDirection(String rawValue) {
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
        return this.rawValue;
    }
}
