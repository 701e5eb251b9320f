/*
 * Mirrors the GraphQL enum Enum_PlaceCallFunc with lowercase constants keypad, globaldir and
 * recentcalls, plus UNKNOWN__. Each raw schema string is stored unchanged as rawValue, and the
 * EnumType lists the three schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PlaceCallFuncCompanion;

import app.support3.SupportHelpers;

public enum Enum_PlaceCallFunc {
    /**
     * The constant names are lowercase because they repeat the schema strings exactly. getRawValue
     * on keypad returns "keypad", with no case conversion.
     */
    keypad("keypad"),
    globaldir("globaldir"),
    recentcalls("recentcalls"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PlaceCallFuncCompanion Companion = new PlaceCallFuncCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_PlaceCallFunc", SupportHelpers.arrayListOf(new String[]{"keypad", "globaldir", "recentcalls"}));
    }

    Enum_PlaceCallFunc(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

}
