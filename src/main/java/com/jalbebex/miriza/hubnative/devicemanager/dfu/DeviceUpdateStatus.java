/*
 * Four update states, PROGRESS, OK, ERROR and NOT_STARTED, with no attached data; getEntries
 * returns them in declaration order.
 */
package com.jalbebex.miriza.hubnative.devicemanager.dfu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceUpdateStatus {
    PROGRESS,
    OK,
    ERROR,
    NOT_STARTED;

    private static final EnumEntries<DeviceUpdateStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceUpdateStatus> getEntries() {
        return $ENTRIES;
    }
}
