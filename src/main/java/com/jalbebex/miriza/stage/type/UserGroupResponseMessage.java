package com.jalbebex.miriza.stage.type;

import api.UserGroupResponseMessageCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * Two known messages plus UNKNOWN__. Raw values match the constant names exactly.
 */
public enum UserGroupResponseMessage {
    NO_MEMBERSHIP_PERMISSIONS("NO_MEMBERSHIP_PERMISSIONS"),
    INVALID_FILTER("INVALID_FILTER"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private UserGroupResponseMessage(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Holds three entries in declaration order, with UNKNOWN__ last.
     */
    private static final EnumEntries<UserGroupResponseMessage> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserGroupResponseMessage> getEntries() {
        return entries;
    }

    public static final UserGroupResponseMessageCompanion Companion = new UserGroupResponseMessageCompanion();

    /**
     * Lists only NO_MEMBERSHIP_PERMISSIONS and INVALID_FILTER. A new message constant must be
     * added here as well.
     */
    private static final EnumType type = new EnumType("UserGroupResponseMessage", SupportHelpers.immutableListOf("NO_MEMBERSHIP_PERMISSIONS", "INVALID_FILTER"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
