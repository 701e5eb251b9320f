/*
 * Gives the GraphQL enum SiteAndRoomComparisonOperator four comparison constants plus UNKNOWN__,
 * each holding its wire string in rawValue. The static EnumType descriptor names the four
 * operators, and entries is filled from values() after the descriptor and Companion are
 * initialized.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SiteAndRoomComparisonOperatorCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SiteAndRoomComparisonOperator {
    CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
    EQUALS("EQUALS"),
    NOT_EQUALS("NOT_EQUALS"),
    EXISTS("EXISTS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SiteAndRoomComparisonOperator> entries;
    private final String rawValue;
    /**
     * Order here mirrors the constants, so index 0 of both the descriptor list and entries is
     * CASE_INSENSITIVE_CONTAINS; UNKNOWN__ appears only in entries, at index 4.
     */
    private static final EnumType type = new EnumType("SiteAndRoomComparisonOperator", SupportHelpers.immutableListOf(new String[]{"CASE_INSENSITIVE_CONTAINS", "EQUALS", "NOT_EQUALS", "EXISTS"}));
    public static final SiteAndRoomComparisonOperatorCompanion Companion = new SiteAndRoomComparisonOperatorCompanion();

    static {
        SiteAndRoomComparisonOperator[] siteAndRoomComparisonOperatorArrValues = values();
        entries = EnumEntriesKt.enumEntries(siteAndRoomComparisonOperatorArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SiteAndRoomComparisonOperator(String rawValue) {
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
