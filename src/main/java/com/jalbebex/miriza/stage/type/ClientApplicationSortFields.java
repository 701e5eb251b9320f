/*
 * Maps the GraphQL enum ClientApplicationSortFields to Java constants carrying wire strings, and
 * an Apollo EnumType descriptor whose names are the raw values, not the Java constant names.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.BuildRules;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/** Sortable fields for client applications. */

public enum ClientApplicationSortFields {
    /**
     * The constant is name_ but its raw value is "name", so name() returns "name_" and only
     * getRawValue() gives the schema string.
     */
    name_("name"),
    createdAt("createdAt"),
    updatedAt("updatedAt"),
    status("status"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ClientApplicationSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final BuildRules Companion = new BuildRules();
    /**
     * Lists "name" rather than "name_", so the descriptor matches rawValue, not name().
     */
    private static final EnumType type =
            new EnumType("ClientApplicationSortFields",
                SupportHelpers.immutableListOf(new String[]{"name", "createdAt", "updatedAt", "status"}));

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
