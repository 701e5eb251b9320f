/*
 * Defines the two episode query filter values of a GraphQL enum, ACTIVE and ALL, plus UNKNOWN__,
 * each carrying its raw string, along with a shared entries list and a type descriptor.
 */
package com.jalbebex.miriza.dev.type;

import companions.EpisodeQueryFilterCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum EpisodeQueryFilter {

    ACTIVE("ACTIVE"),

    ALL("ALL"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<EpisodeQueryFilter> entries;

    public static final EpisodeQueryFilterCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(EpisodeQueryFilter.values());
        Companion = new EpisodeQueryFilterCompanion();
        // The descriptor's type name here has no Enum_ prefix, and it has to match the GraphQL
        // type name exactly; only ACTIVE and ALL are declared.
        type = new EnumType("EpisodeQueryFilter", SupportHelpers.immutableListOf("ACTIVE", "ALL"));
    }

    private EpisodeQueryFilter(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EpisodeQueryFilter> getEntries() {
        return EpisodeQueryFilter.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
