/*
 * Represents the GraphQL enum DeviceSortDirection as Java constants carrying wire strings, with an
 * Apollo EnumType descriptor listing Descending, Ascending, DESC and ASC.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.SettingItem;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum DeviceSortDirection {
    /**
     * Descending and DESC, like Ascending and ASC, are distinct constants with distinct raw
     * values; nothing in this enum maps one to the other.
     */
    Descending("Descending"),
    Ascending("Ascending"),
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    DeviceSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Five entries, with UNKNOWN__ last.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final SettingItem Companion = new SettingItem();

    private final static EnumType type =
            new EnumType("DeviceSortDirection",
                SupportHelpers.immutableListOf(new String[]{"Descending", "Ascending", "DESC", "ASC"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
