/*
 * Represents the GraphQL enum TagFilterField as ID and NAME plus the UNKNOWN__ fallback, each
 * carrying its wire string. The EnumType descriptor lists the two real names, and entries returns
 * all three constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.TagFilterFieldCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum TagFilterField {
    ID("ID"),
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<TagFilterField> entries;
    private final String rawValue;
    /**
     * The order ID then NAME is the reverse of SiteFilterField, where NAME comes first, so these
     * same-named constants have different ordinals in the two types.
     */
    private static final EnumType type = new EnumType("TagFilterField", SupportHelpers.immutableListOf(new String[]{"ID", "NAME"}));
    public static final TagFilterFieldCompanion Companion = new TagFilterFieldCompanion();

    static {
        TagFilterField[] tagFilterFieldArrValues = values();
        entries = EnumEntriesKt.enumEntries(tagFilterFieldArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    TagFilterField(String rawValue) {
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
