package com.jalbebex.pdp.protocol;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;

import com.jalbebex.pdp.model.network.PDPRoute;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A message sent to a device. It travels to the service serialized in an Intent extra.
 */
public interface OutgoingMessage extends Message, Serializable {

    /**
     * The whole message as it goes on the wire.
     */
    byte[] toByteArray();

    /**
     * Names of the fields that make the payload.
     */
    ArrayList<String> getFieldNames();

    String getMessageName();

    /**
     * Id that the response or exception carries back to the caller's callback.
     */
    int getInternalId();

    void setSenderComponent(ComponentName componentName);

    ComponentName getSenderComponent();

    void setRoute(PDPRoute route);

    PDPRoute getRoute();

    BluetoothDevice getTargetDevice();

    void setTargetDevice(BluetoothDevice targetDevice);
}
