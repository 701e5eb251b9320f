/*
 * Decodes a protocol exception reply whose payload is one 16-bit event count, after the initiator
 * id in the header. ExceptionEnum.resolveException builds it through the (int, byte[])
 * constructor, which parses immediately. The no-argument constructor leaves the count null until
 * setNumberOfEvents sets it; the setter returns this for chaining.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class IllegalEventNumberException extends PDPException {

    private static final long serialVersionUID = 1L;
    public static final String TAG = IllegalEventNumberException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.ILLEGAL_EVENT_NUMBER;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    /**
     * Null until parse or setNumberOfEvents runs; parse always stores a value from 0 to 65535.
     */
    private Integer mNumberOfEvents;
    public IllegalEventNumberException setNumberOfEvents(Integer numberOfEvents) {
        this.mNumberOfEvents = numberOfEvents;
        return this;
    }
    public Integer getNumberOfEvents() {
        return this.mNumberOfEvents;}
    @Override public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public IllegalEventNumberException(
      int internalId,
      final byte[] message) {
        super(internalId);
        parse(message);
    }
    public IllegalEventNumberException() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // Extract initiator id
        int initId = (message[6] & 0xFF) << 8;
        // Joins bytes 6 and 7 big-endian, masked to stay unsigned, so 0x01, 0x2C gives 300.
        initId  += (message[7] & 0xFF);
        setInitiatorId(initId);

        ByteBuffer byteBufferPayload = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // Reads the first two payload bytes big-endian, so 0x01, 0x00 gives 256; fewer than two
        // bytes after the header throws BufferUnderflowException.
        mNumberOfEvents =(((byteBufferPayload.get() & 0xFF) << 8) | (byteBufferPayload.get() & 0xFF));
    }

}
