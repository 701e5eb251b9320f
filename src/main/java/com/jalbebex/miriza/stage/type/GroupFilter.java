/*
 * Mirrors the GraphQL enum GroupFilter, whose one real value MODEL sits beside UNKNOWN__, each
 * holding its wire string. The entries list covers both constants, while the Apollo EnumType
 * descriptor covers MODEL alone.
 */
package com.jalbebex.miriza.stage.type;

import companions.GroupFilterCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum GroupFilter {
    MODEL("MODEL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    GroupFilter(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * singletonListOf holds the lone known value, so the descriptor lists one string against two
     * constants.
     */
    private static final EnumType type = new EnumType("GroupFilter", SupportHelpers.singletonListOf("MODEL"));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final GroupFilterCompanion Companion = new GroupFilterCompanion();
}
