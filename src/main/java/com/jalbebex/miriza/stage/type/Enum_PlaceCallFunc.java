/*
 * Defines the place-call function values keypad, globaldir and recentcalls plus UNKNOWN__, each
 * carrying a raw string equal to its name. Static setup builds the cached entries list from
 * values() and an EnumType descriptor, which the companion reads through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.PlaceCallFuncCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_PlaceCallFunc {
    keypad("keypad"),
    globaldir("globaldir"),
    recentcalls("recentcalls"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PlaceCallFunc> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final PlaceCallFuncCompanion Companion = new PlaceCallFuncCompanion();

    /**
     * The descriptor names three raw values; UNKNOWN__ is not among them.
     */
    private static final EnumType type = new EnumType("Enum_PlaceCallFunc", SupportHelpers.immutableListOf(new String[]{"keypad", "globaldir", "recentcalls"}));

    public static EnumEntries<Enum_PlaceCallFunc> getEntries() {
        return entries;
    }

    Enum_PlaceCallFunc(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
