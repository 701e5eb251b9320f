/*
 * Gives the user group states IMPORTED and NOT_IMPORTED, plus UNKNOWN__, as constants with raw
 * strings. At class load, it builds an entries list and a two-value schema EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.UserGroupStateCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum UserGroupState {
    IMPORTED("IMPORTED"),
    /**
     * NOT_IMPORTED is a constant of its own with its own raw string; it is not derived from
     * IMPORTED.
     */
    NOT_IMPORTED("NOT_IMPORTED"),
    UNKNOWN__("UNKNOWN__");

    public static final UserGroupStateCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new UserGroupStateCompanion();
        // UNKNOWN__ is left out of the names given to EnumType.
        type = new EnumType("UserGroupState", SupportHelpers.immutableListOf(new String[]{"IMPORTED", "NOT_IMPORTED"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private UserGroupState(String rawValue) {
        this.rawValue = rawValue;
    }
}
