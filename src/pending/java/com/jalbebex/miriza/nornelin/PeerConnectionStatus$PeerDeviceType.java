/*
 * Enum of peer device types, UNKNOWN 0, RIGHT_EARBUD 1 and LEFT_EARBUD 2, read through getValue
 * and mapped back from an int by valueOfOrNull.
 */
package com.jalbebex.miriza.nornelin;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kg.h0_2;

import kotlin.enums.EnumEntries;

public enum PeerConnectionStatus$PeerDeviceType {
    UNKNOWN(0),
    RIGHT_EARBUD(1),
    LEFT_EARBUD(2)

    ;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final h0_2 Companion = new h0_2();
    private final int value;

    PeerConnectionStatus$PeerDeviceType(int value) {
        this.value = value;
    }

    // Returns the device type with the given raw value, or null if none matches
    public static final PeerConnectionStatus$PeerDeviceType valueOfOrNull(int value) {
        // Linear scan over getEntries in declaration order. With distinct values, at most one
        // constant matches, so 2 gives LEFT_EARBUD, while 3 or -1 gives null rather than UNKNOWN.
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            PeerConnectionStatus$PeerDeviceType type = (PeerConnectionStatus$PeerDeviceType) iterator.next();
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public final int getValue() {
        return this.value;
    }
}
