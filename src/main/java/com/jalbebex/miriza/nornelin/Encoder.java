/*
 * Builds a ProtocolMessage from data, a message type and an item ID.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.messages.ProtocolMessage;

public interface Encoder<INPUT> {

    ProtocolMessage encode(INPUT data, int messageType, int itemId);
}
