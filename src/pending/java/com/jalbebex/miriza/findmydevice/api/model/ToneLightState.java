package com.jalbebex.miriza.findmydevice.api.model;

import app.quickguide.compose.QuickGuideComposables;

import kotlin.enums.EnumEntries;

/**
 * State of the find-my-device tone or light, with two failure outcomes.
 */
public enum ToneLightState {
    PLAYING,
    STOPPED,
    A2DP_MEDIA_FAIL,
    UNKNOWN_ERROR;

    private static final EnumEntries<ToneLightState> $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries<ToneLightState> getEntries() {
        return $ENTRIES;
    }
}
