package com.jalbebex.miriza.polydevicequicksettings.api.model;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

public enum QuickSettingType {
    DEVICE_SETTING,
    APP_FEATURE;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final EnumEntries $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
