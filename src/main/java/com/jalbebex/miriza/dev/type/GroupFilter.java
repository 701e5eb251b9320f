/*
 * Mirrors the GraphQL enum GroupFilter, which has one schema value, MODEL, plus a local UNKNOWN__
 * constant.
 */
package com.jalbebex.miriza.dev.type;

import companions.GroupFilterCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupFilter {
    MODEL("MODEL"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    GroupFilter(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final GroupFilterCompanion Companion = new GroupFilterCompanion();

    /**
     * Uses singletonListOf because MODEL is the sole schema value; entries still holds two
     * constants, since UNKNOWN__ is counted there.
     */
    private static final EnumType type = new EnumType("GroupFilter", SupportHelpers.singletonListOf("MODEL"));
}
