/*
 * Event form of the earbud battery status. It reuses the parent's six-item parse and ID 2602, but
 * reports the event message type and cannot build a request.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class EarbudBatteryStatusEvent extends EarbudDeviceBatteryStatusRequest {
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
        return 2602;
    }
}
