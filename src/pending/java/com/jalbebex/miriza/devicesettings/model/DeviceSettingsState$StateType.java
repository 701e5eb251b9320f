package com.jalbebex.miriza.devicesettings.model;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

/**
 * Entries are built once from values(), keeping declaration order.
 */
public enum DeviceSettingsState$StateType {
    FULL,
    PARTIAL;

    private static final EnumEntries $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
