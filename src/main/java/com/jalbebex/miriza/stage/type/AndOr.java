/*
 * Defines AND and OR plus UNKNOWN__, each holding a raw string equal to its name, and builds
 * entries, a RenbeVexContext Companion and the Apollo EnumType once in the static block.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.RenbeVexContext;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum AndOr {
    AND("AND"),
    OR("OR"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<AndOr> entries;
    public static final RenbeVexContext Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new RenbeVexContext();
        // Only AND and OR are listed, and UNKNOWN__ is left out of the type.
        type = new EnumType("AndOr", SupportHelpers.immutableListOf("AND", "OR"));
    }

    private AndOr(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<AndOr> getEntries() {
        return entries;
    }
}
