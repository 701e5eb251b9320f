/*
 * Four tone-and-light states, PLAYING, STOPPED, A2DP_MEDIA_FAIL and UNKNOWN_ERROR, kept as plain
 * constants that getEntries lists in declaration order.
 */
package com.jalbebex.miriza.hubnative.fmhsmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToneLightState {
    PLAYING,
    STOPPED,
    A2DP_MEDIA_FAIL,
    UNKNOWN_ERROR;

    private static final EnumEntries<ToneLightState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToneLightState> getEntries() {
        return $ENTRIES;
    }
}
