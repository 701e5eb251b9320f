/*
 * Holds the tag sort fields NAME and PRIORITY, plus UNKNOWN__, and provides their raw strings, an
 * entries list and a schema EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TagSortFieldCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum TagSortField {
    NAME("NAME"),
    PRIORITY("PRIORITY"),
    UNKNOWN__("UNKNOWN__");

    public static final TagSortFieldCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TagSortFieldCompanion();
        // Only NAME and PRIORITY are listed, so the type knows two values even though the enum
        // declares three.
        type = new EnumType("TagSortField", SupportHelpers.immutableListOf(new String[]{"NAME", "PRIORITY"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string given at construction, which is the same as the constant's name for all
     * three constants.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private TagSortField(String rawValue) {
        this.rawValue = rawValue;
    }
}
