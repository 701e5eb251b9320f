/*
 * Holds the text a headset reports after USER-AGENT, its comma-separated parts already joined by
 * XEventBroadcastReceiver.parse, and names the XeventPlugin so XEventCommunicatorHandler passes it
 * to onUserAgentEvent.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.XEventType;

/**
 * +XEVENT=USER-AGENT,... : the headset's own description of itself.
 */
public class UserAgentEvent extends XEvent {
    private final String mUserAgent;

    public UserAgentEvent(final BluetoothDevice bluetoothDevice, final String userAgent) {
        mBluetoothDevice = bluetoothDevice;
        mUserAgent = userAgent;
    }

    @Override
    public String getEventPluginHandlerName() {
        return "XeventPlugin";
    }

    @Override
    public String getType() {
        return XEventType.USER_AGENT.toString();
    }

    public String getUserAgent() {
        return mUserAgent;
    }
}
