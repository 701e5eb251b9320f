/*
 * Enum of peer connection states, DISCONNECTED with 0 and CONNECTED with 1, read through getValue
 * and mapped back from an int by valueOfOrNull.
 */
package com.jalbebex.miriza.nornelin;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import kg.g0_2;

import kotlin.enums.EnumEntries;

public enum PeerConnectionStatus$ConnectionStatus {
    DISCONNECTED(0),
    CONNECTED(1)

    ;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final g0_2 Companion = new g0_2();
    private final int value;

    PeerConnectionStatus$ConnectionStatus(int value) {
        this.value = value;
    }

    // Returns the status with the given raw value, or null if none matches
    public static final PeerConnectionStatus$ConnectionStatus valueOfOrNull(int value) {
        // Scans getEntries in declaration order and returns the first constant whose value equals
        // the argument. The values are distinct, so 1 gives CONNECTED, and any number other than 0
        // or 1, such as 2, gives null.
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            PeerConnectionStatus$ConnectionStatus status = (PeerConnectionStatus$ConnectionStatus) iterator.next();
            if (status.getValue() == value) {
                return status;
            }
        }
        return null;
    }

    public final int getValue() {
        return this.value;
    }
}
