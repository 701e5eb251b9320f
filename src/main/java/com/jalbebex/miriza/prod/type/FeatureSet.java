/*
 * Holds BASIC and PREMIUM, the values of the GraphQL enum named FeatureSet, as constants with
 * identical raw strings, plus an Apollo EnumType naming the two.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.FeatureSetCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum FeatureSet {
    BASIC("BASIC"),
    PREMIUM("PREMIUM"),
    /**
     * UNKNOWN__ has ordinal 2 and the raw string "UNKNOWN__", but it has no place in type's list.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<FeatureSet> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    FeatureSet(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<FeatureSet> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final FeatureSetCompanion Companion = new FeatureSetCompanion();

    private static final EnumType type = new EnumType("FeatureSet", SupportHelpers.immutableListOf("BASIC", "PREMIUM"));

}
