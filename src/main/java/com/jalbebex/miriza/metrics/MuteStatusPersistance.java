/*
 * Keeps a mute flag that flips each time the headset reports a state number different from the
 * last one stored, without reading what the number means; e.g. after reset, 1 mutes, 1 again does
 * nothing, and 0 unmutes.
 */
package com.jalbebex.miriza.metrics;

public class MuteStatusPersistance {
    boolean isMuted;
    int muteStateFromHeadstate;

    public MuteStatusPersistance(){
        resetState();
    }

    public void setNEwStateIfChanged(int newMuteStateFromHeadsetate){
        if (isChanged(newMuteStateFromHeadsetate)) {
            isMuted = !isMuted;
            muteStateFromHeadstate = newMuteStateFromHeadsetate;
        }
    }

    public void resetState(){
        muteStateFromHeadstate = 0;
        isMuted = false;
    }

    public boolean isMuted(){
        return  isMuted;
    }

    public boolean isChanged(int newMuteStateFromHeadsetate) {
        return muteStateFromHeadstate != newMuteStateFromHeadsetate;
    }
}
