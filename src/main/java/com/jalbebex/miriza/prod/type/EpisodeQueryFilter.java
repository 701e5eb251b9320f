/*
 * Holds ACTIVE and ALL, the values of the GraphQL enum named EpisodeQueryFilter, as constants
 * whose raw strings equal their names, with an Apollo EnumType that lists both.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.EpisodeQueryFilterCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum EpisodeQueryFilter {
    ACTIVE("ACTIVE"),
    ALL("ALL"),
    /**
     * UNKNOWN__ comes after the two schema values, so its ordinal is 2, and type does not list it.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<EpisodeQueryFilter> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    EpisodeQueryFilter(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EpisodeQueryFilter> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EpisodeQueryFilterCompanion Companion = new EpisodeQueryFilterCompanion();

    private static final EnumType type = new EnumType("EpisodeQueryFilter", SupportHelpers.immutableListOf("ACTIVE", "ALL"));

}
