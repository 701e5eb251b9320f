package com.jalbebex.miriza.protocols.xevents.models;

import com.jalbebex.miriza.coverage.Generated;

import java.io.Serializable;
import java.util.HashMap;

@Generated
public abstract class XEvent<T, V> implements Serializable {

    private final XEventType mXEventType;

    protected String mDeviceBluetoothAddress;
    protected HashMap<T, V> mEventArguments;

    public XEvent(XEventType XEventType, String mDeviceBluetoothAddress) {
        this.mXEventType = XEventType;
        this.mDeviceBluetoothAddress = mDeviceBluetoothAddress;
    }

    public String getDeviceBluetoothAddress() {
        return mDeviceBluetoothAddress;
    }
}
