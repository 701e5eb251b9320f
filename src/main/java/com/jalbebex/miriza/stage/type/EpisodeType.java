/*
 * Mirrors the GraphQL enum EpisodeType as a Java enum in which TOPIC_INDICATOR and UNKNOWN__ each
 * store their wire string in rawValue. When the class loads, it builds an entries list over both
 * constants and an Apollo EnumType descriptor that names TOPIC_INDICATOR alone.
 */
package com.jalbebex.miriza.stage.type;

import companions.EpisodeTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum EpisodeType {
    TOPIC_INDICATOR("TOPIC_INDICATOR"),
    /**
     * UNKNOWN__ is the only constant missing from the descriptor list, so there are two constants
     * but one listed string.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    EpisodeType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * singletonListOf holds the single known value, so a new constant needs its string listed here
     * as well.
     */
    private static final EnumType type = new EnumType("EpisodeType", SupportHelpers.singletonListOf("TOPIC_INDICATOR"));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final EpisodeTypeCompanion Companion = new EpisodeTypeCompanion();
}
