/*
 * Defines IMPORTED, NOT_IMPORTED and UNKNOWN__, each holding a raw string equal to its name, and
 * describes them to Apollo through one shared EnumType. The static block runs once on class load
 * and fills entries, Companion and type.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import prodapi.UserGroupStateCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum UserGroupState {
    IMPORTED("IMPORTED"),
    NOT_IMPORTED("NOT_IMPORTED"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<UserGroupState> entries;
    public static final UserGroupStateCompanion Companion;
    private static final EnumType type;
    /**
     * Set once per constant by the private constructor.
     */
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new UserGroupStateCompanion();
        // Excludes UNKNOWN__, so the type lists IMPORTED and NOT_IMPORTED only.
        type = new EnumType("UserGroupState", SupportHelpers.immutableListOf("IMPORTED", "NOT_IMPORTED"));
    }

    private UserGroupState(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<UserGroupState> getEntries() {
        return entries;
    }
}
