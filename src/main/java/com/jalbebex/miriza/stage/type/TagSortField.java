package com.jalbebex.miriza.stage.type;

import api.TagSortFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * PRIORITY here is a separate constant from TagKey.PRIORITY, though both carry the raw text
 * "PRIORITY".
 */
public enum TagSortField {
    NAME("NAME"),
    PRIORITY("PRIORITY"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private TagSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries<TagSortField> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagSortField> getEntries() {
        return entries;
    }

    public static final TagSortFieldCompanion Companion = new TagSortFieldCompanion();

    /**
     * Only NAME and PRIORITY appear here. UNKNOWN__ is in getEntries() but never in this list.
     */
    private static final EnumType type = new EnumType("TagSortField", SupportHelpers.immutableListOf("NAME", "PRIORITY"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
