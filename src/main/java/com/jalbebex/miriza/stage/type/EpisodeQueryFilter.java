/*
 * Models a GraphQL enum with two known values, ACTIVE and ALL, plus UNKNOWN__. Each constant
 * stores its wire string, and a static EnumType lists the known ones.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.EpisodeQueryFilterCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum EpisodeQueryFilter {
    ACTIVE("ACTIVE"),
    ALL("ALL"),
    UNKNOWN__("UNKNOWN__");
    
    public static final EpisodeQueryFilterCompanion Companion = new EpisodeQueryFilterCompanion();
    private final String rawValue;
    /**
     * Unlike the Enum_ types, the type name here is plain "EpisodeQueryFilter", matching the
     * enum's own name; UNKNOWN__ again stays out of the list.
     */
    private static final EnumType type = new EnumType("EpisodeQueryFilter", SupportHelpers.immutableListOf(new String[]{"ACTIVE", "ALL"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    EpisodeQueryFilter(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
