/*
 * Distinguishes two device form factors, headset and earbud, and getEntries lists them in
 * declaration order.
 */
package com.jalbebex.miriza.hubnative.devicemanager;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HubDeviceType {
    Headset,
    Earbud;

    private static final EnumEntries<HubDeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HubDeviceType> getEntries() {
        return $ENTRIES;
    }
}
