/*
 * Start or stop for a fit test, each with an int code: STOP is 0 and START is 1, read through
 * getValue. getEntries returns one cached list.
 */
package com.jalbebex.miriza.dsdk.nornelin.message;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FitTestAction {
    STOP(0),
    START(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    FitTestAction(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
