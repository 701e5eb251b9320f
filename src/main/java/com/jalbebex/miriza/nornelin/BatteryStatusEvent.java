/*
 * Event form of the device battery status. Parsing comes from DeviceBatteryStatusRequest, the
 * message type is the event type, the ID is 2588, and building a request throws.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class BatteryStatusEvent extends DeviceBatteryStatusRequest {

    @Override
    public int messageType() {
        return MessageType.EVENT_TYPE.getMessageType();
    }

    @Override
    public List<NornelinValueType> prepareRequest(Object... request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int nornelinID() {
        return 2588;
    }
}
