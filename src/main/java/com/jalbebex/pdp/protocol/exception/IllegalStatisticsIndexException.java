/*
 * Decodes a protocol exception reply whose payload is a single 16-bit statistics count, after the
 * initiator id in the header. The (int, byte[]) constructor, used by
 * ExceptionEnum.resolveException, parses at once. The no-argument constructor leaves the count
 * null until setNumberOfStatistics fills it; that setter returns this so calls can be chained.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class IllegalStatisticsIndexException extends PDPException {

    private static final long serialVersionUID = 1L;
    public static final String TAG = IllegalStatisticsIndexException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.ILLEGAL_STATISTICS_INDEX;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    /**
     * Null until parse or setNumberOfStatistics runs; values from parse lie between 0 and 65535.
     */
    private Integer mNumberOfStatistics;
    public IllegalStatisticsIndexException setNumberOfStatistics(Integer numberOfStatistics) {
        this.mNumberOfStatistics = numberOfStatistics;
        return this;
    }
    public Integer getNumberOfStatistics() {
        return this.mNumberOfStatistics;}
    @Override public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public IllegalStatisticsIndexException(
      int internalId,
      final byte[] message) {
        super(internalId);
        parse(message);
    }
    public IllegalStatisticsIndexException() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // Extract initiator id
        int initId = (message[6] & 0xFF) << 8;
        // Bytes 6 and 7 join big-endian; the masks stop sign extension, so 0xFF, 0xFF gives 65535.
        initId  += (message[7] & 0xFF);
        setInitiatorId(initId);

        ByteBuffer byteBufferPayload = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // Payload bytes 10 and 11 form the count big-endian, for example 0x00, 0x0C gives 12; a
        // message shorter than 12 bytes throws BufferUnderflowException.
        mNumberOfStatistics =(((byteBufferPayload.get() & 0xFF) << 8) | (byteBufferPayload.get() & 0xFF));
    }

}
