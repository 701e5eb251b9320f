/*
 * Kinds of update: full or short, each with or without language, plus language only, NONE and
 * UNKNOWN. getEntries returns one cached list.
 */
package com.jalbebex.miriza.deviceupdate.utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UpdateType {
    FULL,
    FULL_FW_AND_LANG,
    SHORT,
    SHORT_FW_AND_LANG,
    LANG,
    NONE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
