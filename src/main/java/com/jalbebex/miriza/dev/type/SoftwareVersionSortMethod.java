/*
 * Maps the GraphQL enum SoftwareVersionSortMethod, with camel-case values version and publishDate,
 * to constants of the same spelling plus UNKNOWN__. Each constant keeps its exact wire string, the
 * descriptor lists the two real values, and entries holds all three constants in declaration
 * order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SoftwareVersionSortMethodCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SoftwareVersionSortMethod {
    /**
     * Constant names are lower-case to match the wire strings exactly, so valueOf("version") works
     * but valueOf("VERSION") throws IllegalArgumentException.
     */
    version("version"),
    publishDate("publishDate"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SoftwareVersionSortMethod> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SoftwareVersionSortMethod", SupportHelpers.immutableListOf(new String[]{"version", "publishDate"}));
    public static final SoftwareVersionSortMethodCompanion Companion = new SoftwareVersionSortMethodCompanion();

    static {
        SoftwareVersionSortMethod[] softwareVersionSortMethodArrValues = values();
        entries = EnumEntriesKt.enumEntries(softwareVersionSortMethodArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SoftwareVersionSortMethod(String rawValue) {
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
