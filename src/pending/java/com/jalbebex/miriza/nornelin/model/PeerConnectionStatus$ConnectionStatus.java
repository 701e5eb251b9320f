package com.jalbebex.miriza.nornelin.model;

import java.util.Iterator;

import app.peer.UserInvite2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Raw code 0 is DISCONNECTED and 1 is CONNECTED, and valueOfOrNull maps a code back to its
 * constant.
 */
public enum PeerConnectionStatus$ConnectionStatus {
    DISCONNECTED(0),
    CONNECTED(1);

    private final int value;
    public static final UserInvite2 Companion = new UserInvite2();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PeerConnectionStatus$ConnectionStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // First entry with the given raw value, or null if none matches
    public static final PeerConnectionStatus$ConnectionStatus valueOfOrNull(int value) {
        // This scans both entries in order. Any code other than 0 or 1, such as 2, gives null, so
        // callers must check for null.
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            PeerConnectionStatus$ConnectionStatus status = (PeerConnectionStatus$ConnectionStatus) iterator.next();
            if (status.getValue() == value) {
                return status;
            }
        }
        return null;
    }
}
