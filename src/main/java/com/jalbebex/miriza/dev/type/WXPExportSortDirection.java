/*
 * Gives the export sort directions ASC and DESC, plus UNKNOWN__, as constants with raw strings. At
 * class load, it builds their entries list and a two-value schema EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.WXPExportSortDirectionCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum WXPExportSortDirection {
    /**
     * Unlike TenantSortDirection, this enum has only the short forms, so a raw string such as
     * "ASCENDING" has no matching constant here.
     */
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    public static final WXPExportSortDirectionCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new WXPExportSortDirectionCompanion();
        // UNKNOWN__ is left out of the listed names.
        type = new EnumType("WXPExportSortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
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

    private WXPExportSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }
}
