/*
 * Names what the signal path is doing (idle, streaming media, telephony or test), each with a
 * numeric code from 0 to 3 returned by getValue.
 */
package com.jalbebex.miriza.nornelin.signalpath;

import pg.SignalPathStatusCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SignalPathStatus {
    IDLE(0),
    MEDIA_STREAMING(1),
    TELEPHONY(2),
    TEST(3);

    public static final SignalPathStatusCompanion Companion = new SignalPathStatusCompanion();

    /**
     * The default state is IDLE, exposed to other code by the static accessor below.
     */
    private static final SignalPathStatus DEFAULT = SignalPathStatus.IDLE;
    private final int value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    SignalPathStatus(int value) {
        this.value = value;
    }

    public static final SignalPathStatus access$getDEFAULT$cp() {
        return DEFAULT;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * True only for TELEPHONY; media streaming and test do not count as a call.
     */
    public final boolean isInCall() {
        return this == TELEPHONY;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
