/*
 * Defines LENS, ACTIVE_DIRECTORY and UNKNOWN__, and gives each a raw string identical to its
 * constant name. Loading the class fills entries, creates a single Companion and builds the Apollo
 * EnumType, all once.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import prodapi.UserGroupSourceTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum UserGroupSourceType {
    LENS("LENS"),
    ACTIVE_DIRECTORY("ACTIVE_DIRECTORY"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<UserGroupSourceType> entries;
    public static final UserGroupSourceTypeCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new UserGroupSourceTypeCompanion();
        // UNKNOWN__ is left out here, so this list holds two values against three entries.
        type = new EnumType("UserGroupSourceType", SupportHelpers.immutableListOf("LENS", "ACTIVE_DIRECTORY"));
    }

    private UserGroupSourceType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the EnumType built in the static block.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<UserGroupSourceType> getEntries() {
        return entries;
    }
}
