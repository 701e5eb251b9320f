/*
 * Gives the AND and OR combinators as a GraphQL enum, each with an equal string in rawValue. A
 * private Apollo EnumType for the schema type is read through access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.AndOrCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AndOr {
    AND("AND"),
    OR("OR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final AndOrCompanion Companion = new AndOrCompanion();
    /**
     * Names only AND and OR; UNKNOWN__ is not part of the schema type.
     */
    private static final EnumType type = new EnumType("AndOr", SupportHelpers.immutableListOf(new String[]{"AND", "OR"}));

    private final String rawValue;

    AndOr(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
