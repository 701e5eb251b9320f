package com.jalbebex.miriza.nornelin.model;

import java.util.Iterator;

import app.peer.ScopeComponent;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * UNKNOWN is a real constant with code 0, unlike the null that valueOfOrNull gives for an
 * unmatched code.
 */
public enum PeerConnectionStatus$PeerDeviceType {
    UNKNOWN(0),
    RIGHT_EARBUD(1),
    LEFT_EARBUD(2);

    private final int value;
    public static final ScopeComponent Companion = new ScopeComponent();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PeerConnectionStatus$PeerDeviceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // First entry with the given raw value, or null if none matches
    public static final PeerConnectionStatus$PeerDeviceType valueOfOrNull(int value) {
        // Codes outside 0 to 2, for example 3 or -1, return null rather than UNKNOWN.
        Iterator iterator = getEntries().iterator();
        while (iterator.hasNext()) {
            PeerConnectionStatus$PeerDeviceType type = (PeerConnectionStatus$PeerDeviceType) iterator.next();
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
