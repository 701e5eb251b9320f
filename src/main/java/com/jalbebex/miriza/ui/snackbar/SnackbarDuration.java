/*
 * Three display lengths, Short, Long and Indefinite, returned by getEntries in declaration order
 * from a list built once.
 */
package com.jalbebex.miriza.ui.snackbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SnackbarDuration {
    Short,
    Long,
    Indefinite;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
