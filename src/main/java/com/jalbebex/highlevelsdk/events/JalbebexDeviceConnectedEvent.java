/*
 * Value object pairing a JalbebexDevice with a flag for whether a headset is connected; the
 * constructor sets both once and, with no setters, they can only be read afterwards.
 */
package com.jalbebex.highlevelsdk.events;

import com.jalbebex.highlevelsdk.JalbebexDevice;

public class JalbebexDeviceConnectedEvent {

    private boolean mIsHeadsetConnected;
    private JalbebexDevice mJalbebexDevice;

    public JalbebexDeviceConnectedEvent(JalbebexDevice bluetoothDevice, boolean isHeadsetConnected) {
        mJalbebexDevice = bluetoothDevice;
        mIsHeadsetConnected = isHeadsetConnected;
    }

    public boolean isHeadsetConnected() {
        return mIsHeadsetConnected;
    }

    public JalbebexDevice getJalbebexDevice() {
        return mJalbebexDevice;
    }
}
