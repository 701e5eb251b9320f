/*
 * Defines OPEN and CLOSED plus UNKNOWN__, each carrying a raw string equal to its name. The static
 * block builds entries, a Companion of type DeviceEntry and the Apollo EnumType once at class
 * load.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import stageapi.DeviceEntry;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ActionState {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<ActionState> entries;
    public static final DeviceEntry Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new DeviceEntry();
        // Lists OPEN and CLOSED only, and UNKNOWN__ is excluded.
        type = new EnumType("ActionState", SupportHelpers.immutableListOf("OPEN", "CLOSED"));
    }

    private ActionState(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the shared EnumType.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ActionState> getEntries() {
        return entries;
    }
}
