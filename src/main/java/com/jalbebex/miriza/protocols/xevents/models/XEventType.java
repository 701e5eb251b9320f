/*
 * Thirteen constants with no extra data, which getEntries returns as an immutable list in
 * declaration order, built once when the class loads.
 */
package com.jalbebex.miriza.protocols.xevents.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum XEventType {
    USER_AGENT,
    BATTERY,
    DON,
    DOFF,
    CONNECTED,
    BUTTON,
    SENSORSTATUS,
    A2DP,
    LANG,
    VOCALYST,
    RSSI,
    AUDIO,
    FIT_TEST;
    
    private static final EnumEntries<XEventType> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<XEventType> getEntries() {
        return entries;
    }
}
