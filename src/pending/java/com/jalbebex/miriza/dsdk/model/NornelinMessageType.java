package com.jalbebex.miriza.dsdk.model;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntries;

/**
 * Seven message kinds. Entries keep declaration order, so ordinal() depends on it.
 */
public enum NornelinMessageType {
    GET_SETTING_VALUE,
    SETTING_RESULT_SUCCESS,
    SETTING_RESULT_EXCEPTION,
    PERFORM_COMMAND,
    PERFORM_COMMAND_SUCCESS,
    PERFORM_COMMAND_EXCEPTION,
    EVENT_OCCURRED;

    private static final EnumEntries $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
