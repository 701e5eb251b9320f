package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.EpisodeTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import graphql.EnumTypeDescriptor;

/**
 * A single named value plus UNKNOWN__. entries therefore holds two constants.
 */
public enum EpisodeType {
    TOPIC_INDICATOR("TOPIC_INDICATOR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<EpisodeType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    EpisodeType(String str) {
        this.rawValue = str;
    }

    public static final EnumTypeDescriptor access$getType$cp() {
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
     * singletonListOf fits because TOPIC_INDICATOR is the only named value. A second named
     * constant needs immutableListOf here.
     */
    private static final EnumTypeDescriptor type = new EnumTypeDescriptor("EpisodeType", SupportHelpers.singletonListOf("TOPIC_INDICATOR"));

}
