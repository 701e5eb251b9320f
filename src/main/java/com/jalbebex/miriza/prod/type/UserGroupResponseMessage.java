/*
 * Defines the user-group response values NO_MEMBERSHIP_PERMISSIONS and INVALID_FILTER plus
 * UNKNOWN__, and gives each a raw string equal to its name. When the class loads, the static block
 * builds the entries list, one Companion instance and the Apollo EnumType named after the enum.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import prodapi.UserGroupResponseMessageCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum UserGroupResponseMessage {
    NO_MEMBERSHIP_PERMISSIONS("NO_MEMBERSHIP_PERMISSIONS"),
    INVALID_FILTER("INVALID_FILTER"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<UserGroupResponseMessage> entries;
    public static final UserGroupResponseMessageCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new UserGroupResponseMessageCompanion();
        // Only the two named values are listed, so UNKNOWN__ is in entries but not in the type's
        // value list.
        type = new EnumType("UserGroupResponseMessage", SupportHelpers.immutableListOf("NO_MEMBERSHIP_PERMISSIONS", "INVALID_FILTER"));
    }

    private UserGroupResponseMessage(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<UserGroupResponseMessage> getEntries() {
        return entries;
    }
}
