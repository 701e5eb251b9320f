/*
 * Holds the sort keys of the GraphQL enum SoftwareReleaseSortField (version, name and latest) as
 * lower-case constants plus UNKNOWN__. Each constant stores its exact wire string, and the
 * EnumType descriptor lists those three strings while entries holds all four constants.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SoftwareReleaseSortFieldCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SoftwareReleaseSortField {
    version("version"),
    /**
     * The constant is name_ but its rawValue is "name", so this value has to be found through
     * getRawValue(); valueOf("name") would throw IllegalArgumentException.
     */
    name_("name"),
    latest("latest"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SoftwareReleaseSortField> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SoftwareReleaseSortField", SupportHelpers.immutableListOf(new String[]{"version", "name", "latest"}));
    public static final SoftwareReleaseSortFieldCompanion Companion = new SoftwareReleaseSortFieldCompanion();

    static {
        SoftwareReleaseSortField[] softwareReleaseSortFieldArrValues = values();
        entries = EnumEntriesKt.enumEntries(softwareReleaseSortFieldArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SoftwareReleaseSortField(String rawValue) {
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
