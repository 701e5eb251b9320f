/*
 * Maps the GraphQL enum SeriesType to Java constants, PRIMARY and SECONDARY plus the UNKNOWN__
 * fallback, each carrying its wire string. The Apollo EnumType descriptor names only the two real
 * values, while entries lists all three constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SeriesTypeCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SeriesType {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SeriesType> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SeriesType", SupportHelpers.immutableListOf(new String[]{"PRIMARY", "SECONDARY"}));
    public static final SeriesTypeCompanion Companion = new SeriesTypeCompanion();

    static {
        // values() returns a fresh array on each call, so it is fetched once here and turned into
        // the read-only entries list.
        SeriesType[] seriesTypeArrValues = values();
        entries = EnumEntriesKt.enumEntries(seriesTypeArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SeriesType(String rawValue) {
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
