/*
 * Mirrors the GraphQL enum SoftwareVersionSortMethod as two sort choices plus UNKNOWN__, each
 * holding its schema string. A static Apollo EnumType names the schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SoftwareVersionSortMethodCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SoftwareVersionSortMethod {
    version("version"),
    /**
     * Keeps camel case in both the Java name and the raw string, so the two match exactly.
     */
    publishDate("publishDate"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    SoftwareVersionSortMethod(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SoftwareVersionSortMethodCompanion Companion = new SoftwareVersionSortMethodCompanion();
    /**
     * Built once at class initialization from values(), in declaration order.
     */
    private static final EnumEntries<SoftwareVersionSortMethod> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SoftwareVersionSortMethod> getEntries() {
        return entries;
    }

    static {
        // Two names here, while getEntries() returns three because it also holds UNKNOWN__.
        type = new EnumType("SoftwareVersionSortMethod", SupportHelpers.immutableListOf(new String[]{"version", "publishDate"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
