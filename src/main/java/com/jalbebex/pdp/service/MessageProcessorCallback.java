/*
 * Notifications a message processor delivers to its owner: received events, received metadata with
 * its device and route, a device disconnecting, and a failed write sent without acknowledgement.
 */
package com.jalbebex.pdp.service;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.negotiation.MetaDataIncomingMessage;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileWithoutAckException;

public interface MessageProcessorCallback {

    public void onEventReceived(Event event);
    public void processorDisconnected(BluetoothDevice device);
    public void onNoAckException(WriteNextBlockOfFileWithoutAckException ex);

    public void onMetaDataReceived(MetaDataIncomingMessage incomingMessage, BluetoothDevice targetDevice, PDPRoute route);
}
