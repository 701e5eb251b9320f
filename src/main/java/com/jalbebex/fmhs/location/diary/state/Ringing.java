/*
 * Incoming call not yet answered, held as one lazily created instance: off hook moves to
 * IncomingAnswered, call end to CallEnded, and repeated incoming events keep it ringing.
 */
package com.jalbebex.fmhs.location.diary.state;

public class Ringing implements CallState {

    private static CallState sInstance = null;

    @Override
    public boolean isNotedInDiary() {
        return false; //not yet..answer first
    }

    @Override
    public CallState getNextStateOnOffHook() {
        return IncomingAnswered.get();
    }

    @Override
    public CallState getNextStateOnCallEnded() {
        return CallEnded.get();
    }

    @Override
    public CallState getNextStateOnNewOutgoing() {
        return null; //ringing means that we have an incoming to answer!
    }

    @Override
    public CallState getNextStateOnNewIncoming() {
        return this;
    }

    /**
     * Each get returns the same instance, so states can be compared by reference.
     */
    public static CallState get() {
        if (sInstance == null) {
            sInstance = new Ringing();
        }
        return sInstance;
    }
}
