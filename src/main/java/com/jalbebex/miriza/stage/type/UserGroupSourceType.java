package com.jalbebex.miriza.stage.type;

import api.UserGroupSourceTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * Two known sources plus UNKNOWN__. Each raw value equals its constant name.
 */
public enum UserGroupSourceType {
    LENS("LENS"),
    ACTIVE_DIRECTORY("ACTIVE_DIRECTORY"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private UserGroupSourceType(String rawValue) {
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
    private static final EnumEntries<UserGroupSourceType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserGroupSourceType> getEntries() {
        return entries;
    }

    public static final UserGroupSourceTypeCompanion Companion = new UserGroupSourceTypeCompanion();

    /**
     * Lists only LENS and ACTIVE_DIRECTORY; UNKNOWN__ never appears in the descriptor.
     */
    private static final EnumType type = new EnumType("UserGroupSourceType", SupportHelpers.immutableListOf("LENS", "ACTIVE_DIRECTORY"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
