/*
 * Maps the GraphQL enum GroupFilter, whose single known value is MODEL, to Java constants with
 * their raw strings and an Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.GroupFilterCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupFilter {
    MODEL("MODEL"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GroupFilterCompanion Companion;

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
        Companion = new GroupFilterCompanion();
        // A one-element list suffices because MODEL is the only value besides UNKNOWN__, which the
        // descriptor does not list.
        type = new EnumType("GroupFilter", SupportHelpers.singletonListOf("MODEL"));
    }

    private GroupFilter(String rawValue) {
        this.rawValue = rawValue;
    }
}
