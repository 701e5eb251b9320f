/*
 * Holds the two resource filter keys of a GraphQL enum, FILE_NAME and UPLOADED_BY, plus UNKNOWN__.
 * Each raw value equals its constant's name.
 */
package com.jalbebex.miriza.dev.type;

import companions.ResourcesFilterFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ResourcesFilterField {
    FILE_NAME("FILE_NAME"),
    UPLOADED_BY("UPLOADED_BY"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ResourcesFilterField(String rawValue) {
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
     * The two strings follow the constant order. ResourcesSortField lists these same two strings
     * first, but that is a separate enum type.
     */
    private static final EnumType type = new EnumType("ResourcesFilterField", SupportHelpers.immutableListOf(new String[]{"FILE_NAME", "UPLOADED_BY"}));
    public static final ResourcesFilterFieldCompanion Companion = new ResourcesFilterFieldCompanion();
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
