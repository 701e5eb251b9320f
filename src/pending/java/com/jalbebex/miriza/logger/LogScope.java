package com.jalbebex.miriza.logger;

import app.quickguide.compose.QuickGuideComposables;

import kotlin.enums.EnumEntries;

/**
 * Scope of a log entry: DEV_SCOPE or USER_SCOPE.
 */
public enum LogScope {
    DEV_SCOPE,
    USER_SCOPE;

    private static final EnumEntries<LogScope> $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries<LogScope> getEntries() {
        return $ENTRIES;
    }
}
