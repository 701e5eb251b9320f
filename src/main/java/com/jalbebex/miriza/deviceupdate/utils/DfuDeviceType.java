/*
 * Names the update targets MAIN_DEVICE, CHARGE_CASE and BOTH; DFUType.toSdkModel maps onto these
 * constants by position.
 */
package com.jalbebex.miriza.deviceupdate.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DfuDeviceType {
    MAIN_DEVICE,
    CHARGE_CASE,
    BOTH;

    private static final EnumEntries<DfuDeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DfuDeviceType> getEntries() {
        return $ENTRIES;
    }
}
