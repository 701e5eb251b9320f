/*
 * Holds TOPIC_INDICATOR, the only value of the GraphQL enum named EpisodeType, as a constant with
 * the same raw string, plus an Apollo EnumType for the schema.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.EpisodeTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum EpisodeType {
    TOPIC_INDICATOR("TOPIC_INDICATOR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<EpisodeType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    EpisodeType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EpisodeType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EpisodeTypeCompanion Companion = new EpisodeTypeCompanion();

    /**
     * With one schema value, this list comes from singletonListOf. entries still holds two
     * constants, TOPIC_INDICATOR and UNKNOWN__.
     */
    private static final EnumType type = new EnumType("EpisodeType", SupportHelpers.singletonListOf("TOPIC_INDICATOR"));

}
