/*
 * Enumerates the four outcomes of a tone request, one success and three failure kinds, listed in
 * declaration order through getEntries.
 */
package com.jalbebex.miriza.findmydevice.api.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ToneState {
    SUCCESS,
    OUTPUT_NOT_AVAILABLE,
    OUTPUT_IN_USE,
    UNKNOWN;

    private static final EnumEntries<ToneState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToneState> getEntries() {
        return $ENTRIES;
    }
}
