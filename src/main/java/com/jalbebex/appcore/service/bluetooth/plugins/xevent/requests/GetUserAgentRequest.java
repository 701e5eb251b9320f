/*
 * Requests a headset's user agent from the "XeventPlugin" handler, targeting the device stored in
 * the inherited mBluetoothDevice field.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.requests;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.plugins.BluetoothRequest;

public class GetUserAgentRequest extends BluetoothRequest {

    /**
     * The type string comes from the simple class name, so renaming the class changes the value
     * handlers match on.
     */
    public static final String REQUEST_TYPE = GetUserAgentRequest.class.getSimpleName();

    @Override
    public String getRequestPluginHandlerName() {
        return "XeventPlugin";
    }

    @Override
    public String getRequestType() {
        return REQUEST_TYPE;
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    @Override
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }
}
