package com.jalbebex.pdp.protocol;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.pdp.model.network.PDPRoute;

import java.io.Serializable;

/**
 * A message received from a device. It travels to the caller serialized in an Intent extra.
 */
public interface IncomingMessage extends Message, Serializable {

    /**
     * Reads the fields from the whole message, header included.
     */
    void parse(byte[] message);

    void setRoute(PDPRoute route);

    PDPRoute getRoute();

    /**
     * The internal id of the outgoing message this one answers.
     */
    int getInternalId();

    void setInternalId(int id);

    BluetoothDevice getTargetDevice();

    void setTargetDevice(BluetoothDevice targetDevice);
}
