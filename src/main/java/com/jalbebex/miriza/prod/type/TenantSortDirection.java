/*
 * Mirrors the GraphQL enum TenantSortDirection as four direction constants plus UNKNOWN__, each
 * holding its schema string. A static Apollo EnumType lists the four schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TenantSortDirectionCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum TenantSortDirection {
    /**
     * DESCENDING and DESC, like ASCENDING and ASC, are separate constants with separate raw
     * strings, so a switch or equality check on this type treats them as different values.
     */
    DESCENDING("DESCENDING"),
    DESC("DESC"),
    ASCENDING("ASCENDING"),
    ASC("ASC"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    TenantSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TenantSortDirectionCompanion Companion = new TenantSortDirectionCompanion();
    /**
     * Holds five constants: the four directions, then UNKNOWN__.
     */
    private static final EnumEntries<TenantSortDirection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TenantSortDirection> getEntries() {
        return entries;
    }

    static {
        // Four names in declaration order, UNKNOWN__ excluded.
        type = new EnumType("TenantSortDirection", SupportHelpers.immutableListOf(new String[]{"DESCENDING", "DESC", "ASCENDING", "ASC"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
