/*
 * Wraps the recent-calls display limits as constants whose raw strings match their names. The enum
 * publishes an entries list and an Apollo EnumType built at class initialisation.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.RecentCallsMaxNumberToDisplayCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_RecentCallsMaxNumberToDisplay {
    TWO5("TWO5"),
    FIVE0("FIVE0"),
    SEVEN5("SEVEN5"),
    ONE00("ONE00"),
    UNKNOWN__("UNKNOWN__");
    /**
     * The list follows declaration order, so entries.get(0) is TWO5, entries.get(4) is UNKNOWN__,
     * and the size is 5.
     */
    private static final EnumEntries<Enum_RecentCallsMaxNumberToDisplay> entries = EnumEntriesKt.enumEntries(values());
    public static final RecentCallsMaxNumberToDisplayCompanion Companion = new RecentCallsMaxNumberToDisplayCompanion();
    /**
     * Only the four named limits go into the descriptor; UNKNOWN__ is omitted.
     */
    private static final EnumType type = new EnumType("Enum_RecentCallsMaxNumberToDisplay", kotlin.collections.CollectionsKt.listOf(new String[]{"TWO5", "FIVE0", "SEVEN5", "ONE00"}));

    private final String rawValue;

    Enum_RecentCallsMaxNumberToDisplay(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_RecentCallsMaxNumberToDisplay> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
