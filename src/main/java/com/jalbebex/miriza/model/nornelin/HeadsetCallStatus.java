/*
 * Headset call states, each with a fixed integer code from 0 to 5 that matches its declaration
 * order.
 */
package com.jalbebex.miriza.model.nornelin;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HeadsetCallStatus {
    IDLE(0), ACTIVE(1), RINGING(2), DIALING(3), ACTIVE_AND_RINGING(4), ON_HOLD(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    HeadsetCallStatus(int value) {
        this.value = value;
    }

    private final int value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Every state except IDLE counts as in a call, including RINGING, DIALING and ON_HOLD.
     */
    public final boolean isInCall() {
        return this != IDLE;
    }

    public final int getValue() {
        return value;
    }
}
