package com.jalbebex.pdp.protocol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jalbebex.pdp.model.network.PDPRoute;

/**
 * An error that a device reports for a setting request or a command, or that the service reports
 * for it. In the message, bytes 6 and 7 hold the id of the setting or command that failed (the
 * initiator), bytes 8 and 9 the exception id, and the payload follows.
 */
public abstract class PDPException extends Exception implements IncomingMessage {

    private static final long serialVersionUID = 1L;

    private byte[] mRoute = new byte[4];

    private int mInternalId;

    private int mInitiatorId;

    private int mMessageType;

    private transient BluetoothDevice mBluetoothDevice;

    private String mBluetoothDeviceAddress;

    public PDPException(int internalId) {
        mInternalId = internalId;
    }

    public void setInitiatorId(int initiatorId) {
        mInitiatorId = initiatorId;
    }

    public void setType(int messageType) {
        mMessageType = messageType;
    }

    @Override
    public int getMessageType() {
        return mMessageType;
    }

    @Override
    public void setRoute(PDPRoute route) {
        mRoute = route.getRoute();
    }

    @Override
    public PDPRoute getRoute() {
        return new PDPRoute(mRoute);
    }

    @Override
    public int getInternalId() {
        return mInternalId;
    }

    @Override
    public void setInternalId(int id) {
        mInternalId = id;
    }

    @Override
    public BluetoothDevice getTargetDevice() {
        if (mBluetoothDevice == null && mBluetoothDeviceAddress != null) {
            mBluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mBluetoothDeviceAddress);
        }
        return mBluetoothDevice;
    }

    @Override
    public void setTargetDevice(BluetoothDevice targetDevice) {
        mBluetoothDevice = targetDevice;
        mBluetoothDeviceAddress = targetDevice == null ? null : targetDevice.getAddress();
    }
}
