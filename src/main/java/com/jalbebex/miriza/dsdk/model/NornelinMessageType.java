/*
 * Kinds of message: a setting value request, a command to perform, each with success and exception
 * results, and an event. getEntries returns one list built once.
 */
package com.jalbebex.miriza.dsdk.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NornelinMessageType {
    GET_SETTING_VALUE,
    SETTING_RESULT_SUCCESS,
    SETTING_RESULT_EXCEPTION,
    PERFORM_COMMAND,
    PERFORM_COMMAND_SUCCESS,
    PERFORM_COMMAND_EXCEPTION,
    EVENT_OCCURRED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
