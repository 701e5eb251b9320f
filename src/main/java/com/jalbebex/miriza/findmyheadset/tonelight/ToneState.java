/*
 * Lists three tone states, SUCCESS, OUTPUT_NOT_AVAILABLE and UNKNOWN, with getEntries returning
 * them in that declaration order.
 */
package com.jalbebex.miriza.findmyheadset.tonelight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToneState {
    SUCCESS,
    OUTPUT_NOT_AVAILABLE,
    UNKNOWN;

    private static final EnumEntries<ToneState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToneState> getEntries() {
        return $ENTRIES;
    }
}
