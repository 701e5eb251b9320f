package com.jalbebex.miriza.stage.type;

import api.TenantSortDirectionCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * DESCENDING and DESC, and ASCENDING and ASC, are four separate constants with distinct raw
 * values. A comparison against one spelling never matches the other.
 */
public enum TenantSortDirection {
    DESCENDING("DESCENDING"),
    DESC("DESC"),
    ASCENDING("ASCENDING"),
    ASC("ASC"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private TenantSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries<TenantSortDirection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TenantSortDirection> getEntries() {
        return entries;
    }

    public static final TenantSortDirectionCompanion Companion = new TenantSortDirectionCompanion();

    /**
     * Holds the four known values only; UNKNOWN__ is excluded.
     */
    private static final EnumType type = new EnumType("TenantSortDirection", SupportHelpers.immutableListOf("DESCENDING", "DESC", "ASCENDING", "ASC"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
