/*
 * Six notification categories; getEntries returns the Kotlin entries list, built once from
 * values().
 */
package com.jalbebex.miriza.notification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NotificationGroup {
    DEVICE_SOFTWARE_UPDATE,
    LOW_BATTERY,
    DEVICE_UNPAIRED,
    DEVICE_DISCONNECTED,
    DEVICE_CHARGING,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
