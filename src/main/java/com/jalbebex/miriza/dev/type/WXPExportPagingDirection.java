/*
 * Names the two export paging directions, NEXT_PAGE and PREVIOUS_PAGE, plus UNKNOWN__. When the
 * class loads, it builds their entries list and a schema EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.WXPExportPagingDirectionCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum WXPExportPagingDirection {
    NEXT_PAGE("NEXT_PAGE"),
    PREVIOUS_PAGE("PREVIOUS_PAGE"),
    UNKNOWN__("UNKNOWN__");

    public static final WXPExportPagingDirectionCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new WXPExportPagingDirectionCompanion();
        // The type lists only NEXT_PAGE and PREVIOUS_PAGE; UNKNOWN__ is declared but not passed.
        type = new EnumType("WXPExportPagingDirection", SupportHelpers.immutableListOf(new String[]{"NEXT_PAGE", "PREVIOUS_PAGE"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private WXPExportPagingDirection(String rawValue) {
        // Stores the raw string once; the field is final, so it does not change after
        // construction.
        this.rawValue = rawValue;
    }
}
