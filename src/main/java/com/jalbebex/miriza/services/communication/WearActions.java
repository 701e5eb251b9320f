package com.jalbebex.miriza.services.communication;

import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.pdp.protocol.event.AudioStatusEvent;

/**
 * Different actions associated with wear
 */
public interface WearActions {

    /**
     * Called when unsupported headset connected
     */
    void onUnsupportedHeadsetConnected();

    /**
     * Called when headset connected
     *
     * @param headset connected headset
     */
    void onHeadsetConnected(Headset headset);

    /**
     * Called when headset disconnected
     */
    void onHeadsetDisconnected();

    /**
     * Called when a call has started
     */
    void onCallStarted();

    /**
     * Called when a call has ended
     */
    void onCallEnded();

    /**
     * Called when a wearing sensor has read
     *
     * @param wearingSensorStatus whether user is wearing headset or not
     */
    void onWearingSensorRead(boolean wearingSensorStatus);

    /**
     * Call when headset donned
     */
    void onHeadsetDonned();

    /**
     * Call when headset doffed
     */
    void onHeadsetDoffed();

    /**
     * Call when a battery has updated
     */
    void onBatteryEvent();

    /**
     * call when audio status updated
     *
     * @param audioStatusEvent Audio Status event which tells about the status of Microphone
     */
    void onAudioStatusEvent(AudioStatusEvent audioStatusEvent);

}
