/*
 * Enum of phone call states, each tied to an integer state number from 0 to 5. fromStateNumber
 * maps a number back to its constant, and isInCall tells whether any call activity is present.
 */
package com.jalbebex.miriza.nornelin.call;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CallStatus {
    IDLE(0),
    ACTIVE(1),
    RINGING(2),
    DIALING(3),
    ACTIVE_AND_RINGING(4),
    ON_HOLD(5);
    private static final EnumEntries entries;
    public static final Companion Companion = new Companion(null);
    private final int stateNumber;
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Scans the constants in order and returns the first with that state number; an unmatched
         * number, for example 7 or -1, falls back to IDLE instead of null.
         */
        public final CallStatus fromStateNumber(int stateNumber) {
            Object match = null;
            for (CallStatus callStatus : CallStatus.values()) {
                if (callStatus.getStateNumber() == stateNumber) {
                    match = callStatus;
                    break;
                }
            }
            CallStatus matchedStatus = (CallStatus) match;
            return matchedStatus == null ? CallStatus.IDLE : matchedStatus;
        }
    }
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
    public static EnumEntries getEntries() {
        return entries;
    }
    CallStatus(int stateNumber) {
        this.stateNumber = stateNumber;
    }
    public final int getStateNumber() {
        return this.stateNumber;
    }
    /**
     * True for every status other than IDLE, including RINGING, DIALING and ON_HOLD.
     */
    public final boolean isInCall() {
        return this != IDLE;
    }
}
