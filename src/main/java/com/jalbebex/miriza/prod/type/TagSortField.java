/*
 * Mirrors the GraphQL enum TagSortField as NAME and PRIORITY plus UNKNOWN__, each keeping its
 * schema string. A static Apollo EnumType names the two schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TagSortFieldCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum TagSortField {
    NAME("NAME"),
    PRIORITY("PRIORITY"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Set once per constant by the constructor; here it equals the constant name.
     */
    private final String rawValue;

    TagSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TagSortFieldCompanion Companion = new TagSortFieldCompanion();
    /**
     * Holds NAME, PRIORITY and UNKNOWN__ in that order.
     */
    private static final EnumEntries<TagSortField> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagSortField> getEntries() {
        return entries;
    }

    static {
        // Two names, matching the constants above.
        type = new EnumType("TagSortField", SupportHelpers.immutableListOf(new String[]{"NAME", "PRIORITY"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
