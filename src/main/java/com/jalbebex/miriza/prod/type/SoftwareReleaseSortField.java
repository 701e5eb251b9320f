/*
 * Maps the GraphQL enum SoftwareReleaseSortField onto Java constants. Each constant carries its
 * schema string, and UNKNOWN__ is an extra constant outside the schema list. A static Apollo
 * EnumType names the schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SoftwareReleaseSortFieldCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SoftwareReleaseSortField {
    version("version"),
    /**
     * The Java name has a trailing underscore, but the raw value it holds is plain "name", so
     * getRawValue() and name() differ for this constant.
     */
    name_("name"),
    latest("latest"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    SoftwareReleaseSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SoftwareReleaseSortFieldCompanion Companion = new SoftwareReleaseSortFieldCompanion();
    /**
     * Built once from values(), so it holds every constant in declaration order with UNKNOWN__
     * last.
     */
    private static final EnumEntries<SoftwareReleaseSortField> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SoftwareReleaseSortField> getEntries() {
        return entries;
    }

    static {
        // Holds three schema strings; UNKNOWN__ is left out, so getEntries() has one more item
        // than this list.
        type = new EnumType("SoftwareReleaseSortField", SupportHelpers.immutableListOf(new String[]{"version", "name", "latest"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
