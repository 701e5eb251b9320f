/*
 * Holds the single episode type value of a GraphQL enum, TOPIC_INDICATOR, together with UNKNOWN__,
 * and builds a shared entries list and a type descriptor when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.EpisodeTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum EpisodeType {

    TOPIC_INDICATOR("TOPIC_INDICATOR"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<EpisodeType> entries;

    public static final EpisodeTypeCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(EpisodeType.values());
        Companion = new EpisodeTypeCompanion();
        // The value list is built with singletonListOf because the schema declares just one value,
        // so the descriptor lists 1 name while entries holds 2 constants.
        type = new EnumType("EpisodeType", SupportHelpers.singletonListOf("TOPIC_INDICATOR"));
    }

    private EpisodeType(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EpisodeType> getEntries() {
        return EpisodeType.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
