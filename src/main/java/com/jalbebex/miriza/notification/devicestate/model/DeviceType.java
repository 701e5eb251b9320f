/*
 * Two device kinds, headset and charge case; getEntries returns them as a list built once from
 * values().
 */
package com.jalbebex.miriza.notification.devicestate.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeviceType {
    HEADSET,
    CHARGE_CASE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
