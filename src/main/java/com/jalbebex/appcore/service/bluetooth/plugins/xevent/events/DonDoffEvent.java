/*
 * Reports whether a headset was put on or taken off, for the "XeventPlugin" handler.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.XEventType;

public class DonDoffEvent extends XEvent {

    public static final String DON = "DON";
    public static final String DOFF = "DOFF";

    private boolean mIsDon;

    public DonDoffEvent(final BluetoothDevice bluetoothDevice, final boolean isDon) {
        mBluetoothDevice = bluetoothDevice;
        mIsDon = isDon;
    }

    @Override
    public String getEventPluginHandlerName() {
        return "XeventPlugin";
    }

    /**
     * The type is DON for both states; IsDon() carries the actual on or off value.
     */
    @Override
    public String getType() {
        return XEventType.DON.toString();
    }

    public boolean IsDon() {
        return mIsDon;
    }

    /**
     * Lets one instance switch between on and off after construction.
     */
    public void setIsDon(final boolean value) {
        mIsDon = value;
    }
}
