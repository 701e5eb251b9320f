/*
 * Holds pound_then_at and at_then_pound plus an UNKNOWN__ fallback, each storing its name as its
 * raw string. Static members give access to the constant list and an EnumType of the two real
 * strings.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PoundButtonFunctionCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PoundButtonFunction {
    pound_then_at("pound_then_at"),
    at_then_pound("at_then_pound"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PoundButtonFunction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PoundButtonFunctionCompanion Companion = new PoundButtonFunctionCompanion();

    /**
     * There are two strings against three constants, because UNKNOWN__ is omitted.
     */
    private static final EnumType type = new EnumType("Enum_PoundButtonFunction", SupportHelpers.immutableListOf("pound_then_at", "at_then_pound"));

    private final String rawValue;

    Enum_PoundButtonFunction(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the same list object on every call, rather than the fresh array that values()
     * builds.
     */
    public static EnumEntries<Enum_PoundButtonFunction> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
