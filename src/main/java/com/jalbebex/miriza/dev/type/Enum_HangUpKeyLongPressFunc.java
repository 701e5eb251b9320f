/*
 * Declares the Enum_HangUpKeyLongPressFunc constants, each storing a raw string equal to its own
 * name, with a cached entries list and an Apollo enum descriptor listing all but UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.HangUpKeyLongPressFuncCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_HangUpKeyLongPressFunc {
    /**
     * Although it is named None, this is an ordinary constant with ordinal 0; it is not a null or
     * empty value, and its raw string is "None".
     */
    None("None"),
    Power_Off("Power_Off"),
    Sleep("Sleep"),
    UNKNOWN__("UNKNOWN__");

    public static final HangUpKeyLongPressFuncCompanion Companion = new HangUpKeyLongPressFuncCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_HangUpKeyLongPressFunc", SupportHelpers.immutableListOf(new String[]{"None", "Power_Off", "Sleep"}));

    Enum_HangUpKeyLongPressFunc(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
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
