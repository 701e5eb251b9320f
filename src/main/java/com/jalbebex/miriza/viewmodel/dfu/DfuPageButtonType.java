/*
 * Four button kinds, RETRY, CLOSE_ON_FINISH, NEXT and START, returned by getEntries in declaration
 * order from a list built once.
 */
package com.jalbebex.miriza.viewmodel.dfu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DfuPageButtonType {
    RETRY,
    CLOSE_ON_FINISH,
    NEXT,
    START;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
