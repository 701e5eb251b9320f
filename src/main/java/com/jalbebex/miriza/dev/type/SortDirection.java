/*
 * Defines the GraphQL enum SortDirection as ASC and DESC plus the UNKNOWN__ fallback, each storing
 * its wire string. The EnumType descriptor lists only ASC and DESC, and entries exposes the three
 * constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SortDirectionCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SortDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SortDirection> entries;
    private final String rawValue;
    /**
     * The descriptor's list has two names while values() has three constants; UNKNOWN__ at ordinal
     * 2 has no descriptor name.
     */
    private static final EnumType type = new EnumType("SortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));
    public static final SortDirectionCompanion Companion = new SortDirectionCompanion();

    static {
        SortDirection[] sortDirectionArrValues = values();
        entries = EnumEntriesKt.enumEntries(sortDirectionArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
