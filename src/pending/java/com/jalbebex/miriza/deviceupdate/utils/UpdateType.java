package com.jalbebex.miriza.deviceupdate.utils;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

/**
 * Reordering these changes ordinal() and the order of getEntries().
 */
public enum UpdateType {
    FULL,
    FULL_FW_AND_LANG,
    SHORT,
    SHORT_FW_AND_LANG,
    LANG,
    NONE,
    UNKNOWN;

    /**
     * Built once at class load.
     */
    private static final EnumEntries $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
