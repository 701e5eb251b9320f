/*
 * Gives the tenant sort directions as constants with raw strings. Once per class load, it builds
 * the entries list and a schema EnumType of the four known values.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TenantSortDirectionCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum TenantSortDirection {
    /**
     * DESCENDING and DESC are separate constants with different raw strings, as are ASCENDING and
     * ASC; nothing here maps one onto the other.
     */
    DESCENDING("DESCENDING"),
    DESC("DESC"),
    ASCENDING("ASCENDING"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    public static final TenantSortDirectionCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TenantSortDirectionCompanion();
        // UNKNOWN__ is not among the listed names.
        type = new EnumType("TenantSortDirection", SupportHelpers.immutableListOf(new String[]{"DESCENDING", "DESC", "ASCENDING", "ASC"}));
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

    private TenantSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }
}
