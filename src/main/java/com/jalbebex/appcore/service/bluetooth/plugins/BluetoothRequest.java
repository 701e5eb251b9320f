package com.jalbebex.appcore.service.bluetooth.plugins;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jalbebex.appcore.service.bluetooth.communicator.Request;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request to one of the Bluetooth plugins. Each request gets a new id, which its response
 * carries back.
 */
public abstract class BluetoothRequest implements Request {
    private static final AtomicInteger sNextId = new AtomicInteger(1);

    protected transient BluetoothDevice mBluetoothDevice;
    private final int mRequestId = sNextId.getAndIncrement();

    /**
     * @return The name of the plugin that answers this request.
     */
    public abstract String getRequestPluginHandlerName();

    @Override
    public String getRequestTargetServiceAction(Context context) {
        return context.getPackageName() + ".bluetooth.REQUEST";
    }

    @Override
    public int getRequestId() {
        return mRequestId;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }
}
