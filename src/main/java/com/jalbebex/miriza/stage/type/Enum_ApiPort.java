/*
 * Maps the GraphQL enum "Enum_ApiPort" onto Java constants, each keeping its wire string, spelled
 * as its name, in rawValue. A static EnumType descriptor lists the schema values.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_ApiPortCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_ApiPort {
    TWO3("TWO3"),
    TWO4("TWO4"),
    /**
     * UNKNOWN__ is not in the descriptor list, so there are three constants but two descriptor
     * strings.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_ApiPortCompanion Companion = new Enum_ApiPortCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The order matches declaration order: TWO3, then TWO4.
     */
    private static final EnumType type = new EnumType("Enum_ApiPort", SupportHelpers.immutableListOf(new String[]{"TWO3", "TWO4"}));
    private final String rawValue;

    private Enum_ApiPort(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
