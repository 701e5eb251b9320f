/*
 * Final state of the call state machine, held as one lazily created instance; it is the only state
 * noted in the diary, and a new outgoing or incoming call restarts at Calling or Ringing.
 */
package com.jalbebex.fmhs.location.diary.state;

public class CallEnded implements CallState {
    private static CallState sInstance = null;

    @Override
    public boolean isNotedInDiary() {
        return true;
    }

    @Override
    public CallState getNextStateOnOffHook() {
        // Off hook has no successor here; callers get null.
        return null;
    }

    @Override
    public CallState getNextStateOnCallEnded() {
        return this;
    }

    @Override
    public CallState getNextStateOnNewOutgoing() {
        return Calling.get();
    }

    @Override
    public CallState getNextStateOnNewIncoming() {
        return Ringing.get();
    }

    public static CallState get() {
        if (sInstance == null) {
            sInstance = new CallEnded();
        }
        return sInstance;
    }
}
