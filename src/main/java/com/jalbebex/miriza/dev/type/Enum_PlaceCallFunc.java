/*
 * Represents keypad, globaldir and recentcalls plus an UNKNOWN__ fallback, each storing a raw
 * string equal to its name. Static members return the constant list and an EnumType of the three
 * real strings.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PlaceCallFuncCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PlaceCallFunc {
    keypad("keypad"),
    globaldir("globaldir"),
    recentcalls("recentcalls"),
    /**
     * The fallback is declared last, so its ordinal is 3 and the three named choices keep ordinals
     * 0 to 2.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PlaceCallFunc> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PlaceCallFuncCompanion Companion = new PlaceCallFuncCompanion();

    private static final EnumType type = new EnumType("Enum_PlaceCallFunc", SupportHelpers.immutableListOf("keypad", "globaldir", "recentcalls"));

    private final String rawValue;

    Enum_PlaceCallFunc(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PlaceCallFunc> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
