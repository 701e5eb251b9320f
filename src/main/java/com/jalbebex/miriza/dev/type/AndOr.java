/*
 * Gives the two logical joiners, AND and OR, as a GraphQL enum. getRawValue returns each
 * constant's wire string, type pairs the schema name with the two known values, and entries lists
 * every constant, UNKNOWN__ included, in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.RenbeVexContext;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AndOr {
    AND("AND"),
    OR("OR"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final RenbeVexContext Companion = new RenbeVexContext();
    private static final EnumType type = new EnumType("AndOr", SupportHelpers.immutableListOf(new String[]{"AND", "OR"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    AndOr(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
