/*
 * Turns a ProtocolMessage into OUTPUT; DecoderImpl yields a NornelinValueType list.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.messages.ProtocolMessage;

public interface Decoder<OUTPUT> {

    OUTPUT decode(ProtocolMessage protocolMessage);
}
