/*
 * Lists the four states reported for a tone and light, two normal and two failures, with
 * getEntries returning them in declaration order.
 */
package com.jalbebex.miriza.findmydevice.api.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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
