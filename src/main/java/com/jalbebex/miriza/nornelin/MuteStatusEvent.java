/*
 * Parses like MuteStatusRequest under the same ID 3614 but reports EVENT_TYPE as its message type.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;

public class MuteStatusEvent extends MuteStatusRequest {
    @Override
    public int messageType() {
        return MessageType.EVENT_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 3614;
    }
}
