/*
 * Parses like SetIDRequest under ID 2589 but reports EVENT_TYPE as its message type.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;

public class SetIDEvent extends SetIDRequest {
    @Override
    public int messageType() {
        return MessageType.EVENT_TYPE.getMessageType();
    }
}
