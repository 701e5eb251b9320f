/*
 * Gives the GraphQL enum TagEntityComparisonOperator three operator constants plus UNKNOWN__, each
 * holding its wire string. The EnumType descriptor lists those three, and entries holds all four
 * constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.TagEntityComparisonOperatorCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum TagEntityComparisonOperator {
    CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
    EQUALS("EQUALS"),
    /**
     * This type has no NOT_EQUALS, unlike SiteAndRoomComparisonOperator, so EXISTS sits at ordinal
     * 2 here but 3 there; only rawValue lines up the constants of the two types.
     */
    EXISTS("EXISTS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<TagEntityComparisonOperator> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("TagEntityComparisonOperator", SupportHelpers.immutableListOf(new String[]{"CASE_INSENSITIVE_CONTAINS", "EQUALS", "EXISTS"}));
    public static final TagEntityComparisonOperatorCompanion Companion = new TagEntityComparisonOperatorCompanion();

    static {
        TagEntityComparisonOperator[] tagEntityComparisonOperatorArrValues = values();
        entries = EnumEntriesKt.enumEntries(tagEntityComparisonOperatorArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    TagEntityComparisonOperator(String rawValue) {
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
