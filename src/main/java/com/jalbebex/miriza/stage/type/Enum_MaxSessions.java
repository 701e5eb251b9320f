/*
 * Represents the schema enum Enum_MaxSessions as nine named values plus UNKNOWN__, and each
 * constant stores its schema string in rawValue. The EnumType descriptor, reached through the
 * accessor, names only the nine schema values.
 */
package com.jalbebex.miriza.stage.type;

import companions.MaxSessionsCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MaxSessions {
    ONE0("ONE0"),
    ONE5("ONE5"),
    TWO0("TWO0"),
    TWO5("TWO5"),
    THREE0("THREE0"),
    THREE5("THREE5"),
    FOUR0("FOUR0"),
    FOUR5("FOUR5"),
    FIVE0("FIVE0"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MaxSessionsCompanion Companion = new MaxSessionsCompanion();


    /**
     * Companion is created on the line above, before this field is set. If Companion's
     * construction called access$getType$cp, it would get null.
     */
    private static final EnumType type = new EnumType("Enum_MaxSessions", CollectionsKt.listOf(new String[]{"ONE0", "ONE5", "TWO0", "TWO5", "THREE0", "THREE5", "FOUR0", "FOUR5", "FIVE0"}));


    private final String rawValue;

    Enum_MaxSessions(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }


    public static EnumEntries getEntries() {
        return entries;
    }


    public final String getRawValue() {
        return this.rawValue;
    }
}
