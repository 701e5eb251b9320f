/*
 * Gives the schema's ListSortDirection enum Java constants that carry their wire strings, and
 * builds the entries list, the companion and an Apollo EnumType listing ASC and DESC once in the
 * static block.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.ListSortDirectionCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ListSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    /**
     * UNKNOWN__ is left out of the schema list, which leaves two schema values for three
     * constants.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final ListSortDirectionCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    ListSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return ListSortDirection.entries;
    }

    static {
        // The entries list follows declaration order, so ASC comes first and UNKNOWN__ last.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ListSortDirectionCompanion();
        type = new EnumType("ListSortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
    }
}
