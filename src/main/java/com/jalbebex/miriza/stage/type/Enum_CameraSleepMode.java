/*
 * Maps the GraphQL enum "Enum_CameraSleepMode" onto Java constants whose rawValue equals the
 * constant name. At class initialization the companion, the entries list and the EnumType
 * descriptor are created in that order.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_CameraSleepModeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraSleepMode {
    Fast_Wake_Up("Fast_Wake_Up"),
    Save_Energy("Save_Energy"),
    /**
     * The only constant without a descriptor string, giving three entries and two schema values.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraSleepModeCompanion Companion = new Enum_CameraSleepModeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Raw strings keep their underscores, such as "Fast_Wake_Up".
     */
    private static final EnumType type = new EnumType("Enum_CameraSleepMode", SupportHelpers.immutableListOf(new String[]{"Fast_Wake_Up", "Save_Energy"}));
    private final String rawValue;

    private Enum_CameraSleepMode(String rawValue) {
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
