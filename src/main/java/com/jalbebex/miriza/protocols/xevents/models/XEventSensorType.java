/*
 * Enum with the single constant WEARING, and getEntries returns an immutable one-element list
 * built once at class load.
 */
package com.jalbebex.miriza.protocols.xevents.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum XEventSensorType {
    WEARING;
    
    private static final EnumEntries<XEventSensorType> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<XEventSensorType> getEntries() {
        return entries;
    }
}
