/*
 * Mirrors the GraphQL enum GroupFilterField, whose schema has the single value NAME alongside a
 * local UNKNOWN__ constant.
 */
package com.jalbebex.miriza.dev.type;

import companions.GroupFilterFieldCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum GroupFilterField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    GroupFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final GroupFilterFieldCompanion Companion = new GroupFilterFieldCompanion();

    /**
     * A one-element list, NAME, while entries has two members because UNKNOWN__ is declared too.
     */
    private static final EnumType type = new EnumType("GroupFilterField", SupportHelpers.singletonListOf("NAME"));
}
