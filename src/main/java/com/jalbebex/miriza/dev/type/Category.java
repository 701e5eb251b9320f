package com.jalbebex.miriza.dev.type;

import companions.CategoryCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Used to specify the category of the object, e.g. device or room.
 */
public enum Category {
    DEVICE("DEVICE"),
    ROOM("ROOM"),
    /**
     * UNKNOWN__ is not listed in type. Only "DEVICE" and "ROOM" are listed, against three entries.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Category> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CategoryCompanion Companion = new CategoryCompanion();
    private static final EnumType type = new EnumType("Category", CollectionsKt.listOf("DEVICE", "ROOM"));
    private final String rawValue;

    Category(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Category> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // For every constant in this enum, this returns the same string as name().
        return this.rawValue;
    }
}
