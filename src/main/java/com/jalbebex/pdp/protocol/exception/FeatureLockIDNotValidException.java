/*
 * Decodes a protocol exception reply whose payload is a length-prefixed list of 16-bit command
 * numbers, after the initiator id in the header. ExceptionEnum.resolveException builds it through
 * the (int, byte[]) constructor, which parses at once. The no-argument constructor leaves the list
 * null until setCommands stores one.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FeatureLockIDNotValidException extends PDPException {

    private static final long serialVersionUID = 1L;
    public static final String TAG = FeatureLockIDNotValidException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.FEATURE_LOCK_ID_NOT_VALID;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    /**
     * getCommands returns this array itself and setCommands stores the caller's reference, so
     * changes made through either are shared.
     */
    private int[] mCommands;
    public FeatureLockIDNotValidException setCommands(int[] commands) {
        this.mCommands = commands;
        return this;
    }
    public int[] getCommands() {
        return this.mCommands;}
    @Override public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public FeatureLockIDNotValidException(
      int internalId,
      final byte[] message) {
        super(internalId);
        parse(message);
    }
    public FeatureLockIDNotValidException() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // Extract initiator id
        int initId = (message[6] & 0xFF) << 8;
        // Joins bytes 6 and 7 big-endian; the masks keep each byte unsigned, so 0x01, 0x2C gives
        // 300.
        initId  += (message[7] & 0xFF);
        setInitiatorId(initId);

        ByteBuffer byteBufferPayload = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // The first two payload bytes give an unsigned count from 0 to 65535; a count of zero
        // yields an empty array.
        int length_mCommands = ((byteBufferPayload.get() & 0xFF) << 8) | (byteBufferPayload.get() & 0xFF);
        // The payload must hold 2 + 2 × count bytes, or the loop's reads throw
        // BufferUnderflowException.
        mCommands = new int[length_mCommands];
        for (int i = 0; i < mCommands.length; i++) {
            // Each entry is read big-endian; payload 00 02 0A 01 0F 42 gives count 2 and entries
            // 2561 and 3906.
            mCommands[i] = ((byteBufferPayload.get() & 0xFF) << 8) | (byteBufferPayload.get() & 0xFF);
        }
    }

}
