/*
 * Models a protocol exception reply whose only decoded data is the initiator id in its header.
 * ExceptionEnum.resolveException builds it through the (int, byte[]) constructor, which hands the
 * raw message to parse. The no-argument constructor leaves internal id -1 and the initiator id
 * unset.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class GenesGUIDAlreadySetException extends PDPException {

    private static final long serialVersionUID = 1L;
    public static final String TAG = GenesGUIDAlreadySetException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.GENES_GUID_ALREADY_SET;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    @Override public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public GenesGUIDAlreadySetException(
      int internalId,
      final byte[] message) {
        super(internalId);
        parse(message);
    }
    public GenesGUIDAlreadySetException() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // Extract initiator id
        int initId = (message[6] & 0xFF) << 8;
        // Masking each byte with 0xFF keeps the join unsigned, so 0x80, 0x00 gives 32768 rather
        // than a negative value.
        initId  += (message[7] & 0xFF);
        setInitiatorId(initId);

        // Bytes from 10 onward are the payload; this type reads no fields from it.
        ByteBuffer byteBufferPayload = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
    }

}
