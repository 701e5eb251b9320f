package com.jalbebex.miriza.nornelin.model;

import java.util.Iterator;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * A peer earbud's connection: which earbud it is and whether it is connected.
 */
public final class PeerConnectionStatus {
/**
 * Raw code 0 is DISCONNECTED and 1 is CONNECTED, and valueOfOrNull maps a code back to its
 * constant.
 */
public enum ConnectionStatus {
    DISCONNECTED(0),
    CONNECTED(1);

    private final int value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ConnectionStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // First entry with the given raw value, or null if none matches
    public static final ConnectionStatus valueOfOrNull(int value) {
        // This scans both entries in order. Any code other than 0 or 1, such as 2, gives null, so
        // callers must check for null.
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            ConnectionStatus status = (ConnectionStatus) iterator.next();
            if (status.getValue() == value) {
                return status;
            }
        }
        return null;
    }
}

/**
 * UNKNOWN is a real constant with code 0, unlike the null that valueOfOrNull gives for an
 * unmatched code.
 */
public enum PeerDeviceType {
    UNKNOWN(0),
    RIGHT_EARBUD(1),
    LEFT_EARBUD(2);

    private final int value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PeerDeviceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // First entry with the given raw value, or null if none matches
    public static final PeerDeviceType valueOfOrNull(int value) {
        // Codes outside 0 to 2, for example 3 or -1, return null rather than UNKNOWN.
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            PeerDeviceType type = (PeerDeviceType) iterator.next();
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
}
