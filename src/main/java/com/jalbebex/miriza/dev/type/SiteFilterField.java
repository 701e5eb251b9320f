/*
 * Models the GraphQL enum SiteFilterField with five field constants and UNKNOWN__, each storing
 * its wire string. The descriptor type carries those five names and excludes UNKNOWN__, while
 * getEntries returns all six constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SiteFilterFieldCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SiteFilterField {
    NAME("NAME"),
    ID("ID"),
    ROOMS("ROOMS"),
    TAG_NAME("TAG_NAME"),
    TAG_ID("TAG_ID"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SiteFilterField> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SiteFilterField", SupportHelpers.immutableListOf(new String[]{"NAME", "ID", "ROOMS", "TAG_NAME", "TAG_ID"}));
    public static final SiteFilterFieldCompanion Companion = new SiteFilterFieldCompanion();

    static {
        SiteFilterField[] siteFilterFieldArrValues = values();
        entries = EnumEntriesKt.enumEntries(siteFilterFieldArrValues);
    }

    /**
     * The list is raw-typed EnumEntries, so callers receive elements as Object unless they cast;
     * its order matches ordinal, which puts TAG_NAME at index 3.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    SiteFilterField(String rawValue) {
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
