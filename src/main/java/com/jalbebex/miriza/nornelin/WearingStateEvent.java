/*
 * Shares WearingStateRequest's parsing into ON, OFF or UNKNOWN, but reports an event message type
 * and ID 0x200 instead of 514.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;

public class WearingStateEvent extends WearingStateRequest {
    @Override
    public int messageType() {
        return MessageType.EVENT_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 0x200;
    }
}
