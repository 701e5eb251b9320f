/*
 * Answered incoming call, entered from Ringing on off hook and held as one lazily created
 * instance; further off hook keeps it, call end moves to CallEnded, and any new outgoing or
 * incoming call makes it a ConferenceCall.
 */
package com.jalbebex.fmhs.location.diary.state;

public class IncomingAnswered implements CallState {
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
        return ConferenceCall.get();
    }

    @Override
    public CallState getNextStateOnNewIncoming() {
        return ConferenceCall.get();
    }

    public static CallState get() {
        if (sInstance == null) {
            sInstance = new IncomingAnswered();
        }
        return sInstance;
    }
}
