package com.jalbebex.miriza.hubnative.devicemanager;

import app.quickguide.compose.QuickGuideComposables;

import kotlin.enums.EnumEntries;

/**
 * Constants use mixed-case names, and name() and valueOf() see them exactly as written.
 */
public enum HubDeviceType {
    Headset,
    Earbud;

    private static final EnumEntries<HubDeviceType> $ENTRIES = QuickGuideComposables.enumEntriesOf(values());

    public static EnumEntries<HubDeviceType> getEntries() {
        return $ENTRIES;
    }
}
