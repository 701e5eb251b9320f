/*
 * State reached when a second call arrives or is placed during an answered call; every event keeps
 * it here except call end, which moves to CallEnded, and it is not noted in the diary.
 */
package com.jalbebex.fmhs.location.diary.state;

public class ConferenceCall implements CallState {
    private static CallState sInstance = null;

    @Override
    public boolean isNotedInDiary() {
        return false;
    }

    @Override
    public CallState getNextStateOnOffHook() {
        return this;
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
        return this;
    }

    public static CallState get() {
        if (sInstance == null) {
            sInstance = new ConferenceCall();
        }
        return sInstance;
    }
}
