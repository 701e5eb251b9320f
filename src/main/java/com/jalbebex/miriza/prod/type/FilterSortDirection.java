/*
 * Holds ASC and DESC, the values of the GraphQL enum named FilterSortDirection, as constants whose
 * raw strings equal their names, with an Apollo EnumType listing both.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.FilterSortDirectionCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum FilterSortDirection {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<FilterSortDirection> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    FilterSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<FilterSortDirection> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final FilterSortDirectionCompanion Companion = new FilterSortDirectionCompanion();

    /**
     * Lists "ASC" then "DESC" in declaration order; entries adds UNKNOWN__ as a third constant
     * that this list leaves out.
     */
    private static final EnumType type = new EnumType("FilterSortDirection", SupportHelpers.immutableListOf("ASC", "DESC"));

}
