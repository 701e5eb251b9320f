package com.jalbebex.miriza.notification;

import app.quickguide.compose.QuickGuideComposables;

import enums.EnumEntryList;

/**
 * Six groups; getEntries returns a list built once from values() in declaration order.
 */
public enum NotificationGroup {
    DEVICE_SOFTWARE_UPDATE,
    LOW_BATTERY,
    DEVICE_UNPAIRED,
    DEVICE_DISCONNECTED,
    DEVICE_CHARGING,
    OTHER;

    private static final EnumEntryList $ENTRIES = QuickGuideComposables.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
