/*
 * Enumerates the response messages for user groups as constants with raw strings. At class load,
 * it builds the entries list and a schema EnumType of the two known messages.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.UserGroupResponseMessageCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum UserGroupResponseMessage {
    NO_MEMBERSHIP_PERMISSIONS("NO_MEMBERSHIP_PERMISSIONS"),
    INVALID_FILTER("INVALID_FILTER"),
    UNKNOWN__("UNKNOWN__");

    public static final UserGroupResponseMessageCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new UserGroupResponseMessageCompanion();
        // NO_MEMBERSHIP_PERMISSIONS and INVALID_FILTER are listed; UNKNOWN__ is declared above but
        // left out.
        type = new EnumType("UserGroupResponseMessage", SupportHelpers.immutableListOf(new String[]{"NO_MEMBERSHIP_PERMISSIONS", "INVALID_FILTER"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        // Returns the list built from values() in the static block, in declaration order: the two
        // messages, then UNKNOWN__.
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private UserGroupResponseMessage(String rawValue) {
        this.rawValue = rawValue;
    }
}
