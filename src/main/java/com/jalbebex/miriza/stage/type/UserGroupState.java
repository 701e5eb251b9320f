package com.jalbebex.miriza.stage.type;

import api.UserGroupStateCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * IMPORTED and NOT_IMPORTED are separate known values. UNKNOWN__ is a third constant that matches
 * neither.
 */
public enum UserGroupState {
    IMPORTED("IMPORTED"),
    NOT_IMPORTED("NOT_IMPORTED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private UserGroupState(String rawValue) {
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
     * Holds three entries in declaration order.
     */
    private static final EnumEntries<UserGroupState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserGroupState> getEntries() {
        return entries;
    }

    public static final UserGroupStateCompanion Companion = new UserGroupStateCompanion();

    /**
     * Holds known values only. Keep it in step with the constants.
     */
    private static final EnumType type = new EnumType("UserGroupState", SupportHelpers.immutableListOf("IMPORTED", "NOT_IMPORTED"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
