/*
 * Mirrors the GraphQL enum TagFilterField as ID and NAME plus UNKNOWN__, each keeping its schema
 * string. A static Apollo EnumType lists the two schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TagFilterFieldCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum TagFilterField {
    ID("ID"),
    NAME("NAME"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Fixed per constant by the constructor and read back through getRawValue().
     */
    private final String rawValue;

    TagFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TagFilterFieldCompanion Companion = new TagFilterFieldCompanion();
    /**
     * Holds ID, NAME and UNKNOWN__, built once.
     */
    private static final EnumEntries<TagFilterField> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagFilterField> getEntries() {
        return entries;
    }

    static {
        // Two names, matching the constants above in order.
        type = new EnumType("TagFilterField", SupportHelpers.immutableListOf(new String[]{"ID", "NAME"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
