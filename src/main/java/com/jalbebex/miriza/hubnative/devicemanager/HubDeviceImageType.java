/*
 * Mirrors FormFactor constant for constant (PAIR, LEFT, RIGHT, UNKNOWN), so both types share the
 * same ordinals; getEntries lists the four in declaration order.
 */
package com.jalbebex.miriza.hubnative.devicemanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HubDeviceImageType {
    PAIR,
    LEFT,
    RIGHT,
    UNKNOWN;

    private static final EnumEntries<HubDeviceImageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HubDeviceImageType> getEntries() {
        return $ENTRIES;
    }
}
