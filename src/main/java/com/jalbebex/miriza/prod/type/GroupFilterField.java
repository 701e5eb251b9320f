/*
 * Gives the GraphQL enum GroupFilterField a Java form: NAME and UNKNOWN__ each hold a raw string
 * equal to their names, and a static Apollo EnumType describes the enum.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.GroupFilterFieldCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupFilterField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GroupFilterFieldCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new GroupFilterFieldCompanion();
        // Only NAME is registered as a schema value; getEntries() still returns two constants,
        // since it is built from values().
        type = new EnumType("GroupFilterField", SupportHelpers.singletonListOf("NAME"));
    }

    private GroupFilterField(String rawValue) {
        this.rawValue = rawValue;
    }
}
