/*
 * Six update error kinds, from low battery and a missing connection to a bricked device, with
 * UNKNOWN_ERROR as the catch-all; getEntries lists them in order.
 */
package com.jalbebex.miriza.hubnative.devicemanager.dfu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DFUError {
    BATTERY_LOW_ERROR,
    DEVICE_NOT_CONNECTED_ERROR,
    FIRMWARE_UP_TO_DATE_ERROR,
    INVALID_FIRMWARE_ARCHIVE_ERROR,
    DEVICE_BRICKED,
    UNKNOWN_ERROR;

    private static final EnumEntries<DFUError> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DFUError> getEntries() {
        return $ENTRIES;
    }
}
