/*
 * Two-valued state kind, FULL or PARTIAL. getEntries returns one list, built once from values()
 * when the class loads.
 */
package com.jalbebex.miriza.devicesettings.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeviceSettingsState$StateType {
    FULL,
    PARTIAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
