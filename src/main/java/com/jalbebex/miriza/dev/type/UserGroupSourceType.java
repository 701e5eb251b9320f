/*
 * Names the user group source types as constants with raw strings. At class load, it builds the
 * entries list and an EnumType that lists the two known sources.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.UserGroupSourceTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum UserGroupSourceType {
    LENS("LENS"),
    ACTIVE_DIRECTORY("ACTIVE_DIRECTORY"),
    UNKNOWN__("UNKNOWN__");

    public static final UserGroupSourceTypeCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new UserGroupSourceTypeCompanion();
        // Two names go in and UNKNOWN__ stays out, so the type knows one value fewer than the enum
        // declares.
        type = new EnumType("UserGroupSourceType", SupportHelpers.immutableListOf(new String[]{"LENS", "ACTIVE_DIRECTORY"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the string fixed at construction, which is the constant's own name.
        return this.rawValue;
    }

    private UserGroupSourceType(String rawValue) {
        this.rawValue = rawValue;
    }
}
