package com.jalbebex.miriza.model.messages;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntryList;

/**
 * Two constants; getEntries returns a list built once, when the class loads.
 */
public enum StatusType {
    ERROR,
    UPDATE;

    private static final EnumEntryList $ENTRIES = QuickGuideComposables.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
