/*
 * Mirrors the GraphQL enum FilterSortDirection as ASC, DESC and UNKNOWN__, each storing its wire
 * string. At load time the class builds a three-item entries list and an Apollo EnumType
 * descriptor of the two directions. The Companion reads that descriptor through the accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.FilterSortDirectionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum FilterSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    FilterSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * ASC gives "ASC"; for all three constants, the string equals the constant name.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Only the two directions are listed, in declaration order.
     */
    private static final EnumType type = new EnumType("FilterSortDirection", SupportHelpers.immutableListOf(new String[]{
        "ASC"
        , "DESC"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final FilterSortDirectionCompanion Companion = new FilterSortDirectionCompanion();
}
