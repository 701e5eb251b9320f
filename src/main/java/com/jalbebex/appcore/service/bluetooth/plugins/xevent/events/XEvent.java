package com.jalbebex.appcore.service.bluetooth.plugins.xevent.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.communicator.Event;

/**
 * An event a headset sends as a vendor-specific +XEVENT AT command.
 */
public abstract class XEvent implements Event {
    protected BluetoothDevice mBluetoothDevice;

    public abstract String getEventPluginHandlerName();

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }
}
