/*
 * Mirrors the GraphQL enum DeviceSortDirection, giving sort directions in two spellings. Each
 * constant stores its schema string in rawValue. The static entries list, companion and EnumType
 * descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.DeviceSortDirectionCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum DeviceSortDirection {
    Descending("Descending"),
    Ascending("Ascending"),
    /**
     * DESC and ASC are distinct constants from Descending and Ascending, each with its own raw
     * value, so code that matches a direction has to handle both spellings.
     */
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<DeviceSortDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final DeviceSortDirectionCompanion Companion = new DeviceSortDirectionCompanion();
    private static final EnumType type = new EnumType("DeviceSortDirection", CollectionsKt.listOf("Descending", "Ascending", "DESC", "ASC"));
    private final String rawValue;

    DeviceSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DeviceSortDirection> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
