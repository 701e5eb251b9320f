/*
 * Holds four resource sort keys from a GraphQL enum as constants carrying raw strings, plus
 * UNKNOWN__. The descriptor mirrors the four known values, and entries lists all five constants
 * once the class has loaded.
 */
package com.jalbebex.miriza.dev.type;

import companions.ResourcesSortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ResourcesSortField {
    /**
     * The first two raw values are the same strings used by ResourcesFilterField, but the two
     * enums are separate types, so moving between them has to go through the raw string.
     */
    FILE_NAME("FILE_NAME"),
    UPLOADED_BY("UPLOADED_BY"),
    UPLOADED_TIME("UPLOADED_TIME"),
    FILE_SIZE("FILE_SIZE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ResourcesSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Static accessor through which the companion reads the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Four strings in constant order, so FILE_SIZE stays last among the known values.
     */
    private static final EnumType type = new EnumType(
        "ResourcesSortField",
        SupportHelpers.immutableListOf(new String[]{
            "FILE_NAME",
            "UPLOADED_BY",
            "UPLOADED_TIME",
            "FILE_SIZE"
        })
    );

    public static final ResourcesSortFieldCompanion Companion = new ResourcesSortFieldCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
