/*
 * Joins one encoder and one decoder behind a single object, so PDPExecutor can turn value lists
 * into ProtocolMessages and back. Both methods delegate unchanged, and the class holds no state
 * beyond the two references.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.messages.ProtocolMessage;

import java.util.List;

public class PDPCoder implements Encoder<List<NornelinValueType>>, Decoder<List<NornelinValueType>> {

    private final Encoder<List<NornelinValueType>> mEncoder;
    private final Decoder<List<NornelinValueType>> mDecoder;

    public PDPCoder(Encoder<List<NornelinValueType>> encoder,
                    Decoder<List<NornelinValueType>> decoder) {
        mEncoder = encoder;
        mDecoder = decoder;
    }

    @Override
    public ProtocolMessage encode(List<NornelinValueType> rawMessage, int messageType, int nornelinID) {
        return mEncoder.encode(rawMessage, messageType, nornelinID);
    }

    @Override
    public List<NornelinValueType> decode(ProtocolMessage rawMessage) {
        return mDecoder.decode(rawMessage);
    }
}
