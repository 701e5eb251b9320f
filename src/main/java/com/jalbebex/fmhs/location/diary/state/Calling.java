/*
 * Outgoing call that has been dialled but not yet answered, held as one lazily created instance:
 * off hook moves to OutgoingAnswered, call end to CallEnded, and a repeated outgoing event keeps
 * this state.
 */
package com.jalbebex.fmhs.location.diary.state;

public class Calling implements CallState {

    private static CallState sInstance = null;

    @Override
    public boolean isNotedInDiary() {
        return false; //not until answered
    }

    @Override
    public CallState getNextStateOnOffHook() {
        return OutgoingAnswered.get();
    }

    @Override
    public CallState getNextStateOnCallEnded() {
        return CallEnded.get();
    }

    @Override
    public CallState getNextStateOnNewOutgoing() {
        return this;
    }

    @Override
    public CallState getNextStateOnNewIncoming() {
        // An incoming call while dialling has no transition; callers get null.
        return null;
    }

    public static CallState get() {
        if (sInstance == null) {
            sInstance = new Calling();
        }
        return sInstance;
    }
}
