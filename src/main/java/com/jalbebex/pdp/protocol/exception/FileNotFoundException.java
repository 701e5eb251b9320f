/*
 * Models a protocol exception reply that carries no payload fields, decoding only the initiator
 * id. ExceptionEnum.resolveException constructs it with the (int, byte[]) constructor, which
 * passes the raw message to parse. The no-argument constructor gives internal id -1 and nothing
 * parsed.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FileNotFoundException extends PDPException {

    private static final long serialVersionUID = 1L;
    public static final String TAG = FileNotFoundException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.FILE_NOT_FOUND;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    @Override public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public FileNotFoundException(
      int internalId,
      final byte[] message) {
        super(internalId);
        parse(message);
    }
    public FileNotFoundException() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // Extract initiator id
        int initId = (message[6] & 0xFF) << 8;
        // With the line above, bytes 6 and 7 form a big-endian unsigned id; 0x00, 0x20 gives 32.
        initId  += (message[7] & 0xFF);
        setInitiatorId(initId);

        // A message under 10 bytes makes this throw; the payload itself is not read.
        ByteBuffer byteBufferPayload = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
    }

}
