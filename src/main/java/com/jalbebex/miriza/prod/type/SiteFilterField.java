/*
 * Lists the site attributes a filter may target, NAME through TAG_ID, as GraphQL enum constants
 * with raw strings. The static EnumType carries five schema values, and getEntries returns all six
 * constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SiteFilterFieldCompanion;

// The `SiteFilterField` enum type, representing the supported attributes for site filter fields.
public enum SiteFilterField {
    NAME("NAME"),
    ID("ID"),
    ROOMS("ROOMS"),
    TAG_NAME("TAG_NAME"),
    TAG_ID("TAG_ID"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SiteFilterFieldCompanion Companion = new SiteFilterFieldCompanion();
    /**
     * The values match the constants NAME to TAG_ID in order. UNKNOWN__ is the only constant
     * missing.
     */
    private static final EnumType type = new EnumType("SiteFilterField", SupportHelpers.immutableListOf(new String[]{"NAME", "ID", "ROOMS", "TAG_NAME", "TAG_ID"}));
    private final String rawValue;

    SiteFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Lets code outside the enum read the private type field, and the same instance comes back on
     * each call.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
