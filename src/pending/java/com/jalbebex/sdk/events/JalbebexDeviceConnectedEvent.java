/*
 * Immutable holder pairing a JalbebexDevice with a flag for whether a headset is connected; both
 * values are set once in the constructor and are only read afterwards.
 */
package com.jalbebex.sdk.events;

import com.jalbebex.sdk.JalbebexDevice;

public class JalbebexDeviceConnectedEvent {
    private JalbebexDevice mJalbebexDevice;
    private boolean mIsHeadsetConnected;

    public JalbebexDeviceConnectedEvent(JalbebexDevice bluetoothDevice, boolean isHeadsetConnected){
        mJalbebexDevice = bluetoothDevice;
        mIsHeadsetConnected = isHeadsetConnected;
    }
    public boolean isHeadsetConnected(){
        return mIsHeadsetConnected;
    }

    public JalbebexDevice getJalbebexDevice(){
        return mJalbebexDevice;
    }
}
