/*
 * Holds one sensor state report from a headset (device, sensor type and enabled flag) as built by
 * XEventBroadcastReceiver.parse, which always sets the type to WEARING.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.SensorType;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.XEventType;

/**
 * +XEVENT=SENSORSTATUS,sensor,enabled
 */
public class SensorStatusEvent extends XEvent {
    private final SensorType mSensorType;
    private final boolean mIsEnabled;

    /**
     * The device goes into the field XEvent declares, which XEventCommunicatorHandler compares to
     * pick the answer for a sensor-state request.
     */
    public SensorStatusEvent(final BluetoothDevice bluetoothDevice, final SensorType sensorType, final boolean isEnabled) {
        mBluetoothDevice = bluetoothDevice;
        mSensorType = sensorType;
        mIsEnabled = isEnabled;
    }

    @Override
    public String getEventPluginHandlerName() {
        return "XeventPlugin";
    }

    @Override
    public String getType() {
        return XEventType.SENSORSTATUS.toString();
    }

    public SensorType getSensorType() {
        return mSensorType;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }
}
