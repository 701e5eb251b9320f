/*
 * Maps the GraphQL enum "Enum_Boolean" onto Java constants. Its values are the strings "True" and
 * "False", not Java boolean values. A static EnumType descriptor lists them for the companion.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_BooleanCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_Boolean {
    True("True"),
    False("False"),
    /**
     * Third constant, not in the descriptor, so the enum has three states where the descriptor
     * names two.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_BooleanCompanion Companion = new Enum_BooleanCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The strings are capitalized, so "true" in lower case does not equal either rawValue.
     */
    private static final EnumType type = new EnumType("Enum_Boolean", SupportHelpers.immutableListOf(new String[]{"True", "False"}));
    private final String rawValue;

    private Enum_Boolean(String rawValue) {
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
