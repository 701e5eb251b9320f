/*
 * Decodes a protocol exception reply carrying two payload fields, a codec number and a
 * volatile-store flag, after the initiator id in the header. ExceptionEnum.resolveException builds
 * it through the (int, byte[]) constructor, which parses at once. The no-argument constructor
 * leaves both fields null until the fluent setters fill them.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DSPParametersException extends PDPException {

    private static final long serialVersionUID = 1L;
    public static final String TAG = DSPParametersException.class.getSimpleName();
    public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.DSP_PARAMETERS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
    /**
     * Null until parse or setCodec runs; parse stores a signed value from -128 to 127.
     */
    private Integer mCodec;
    public DSPParametersException setCodec(Integer codec) {
        this.mCodec = codec;
        return this;
    }
    public Integer getCodec() {
        return this.mCodec;}
    /**
     * Null until parse or setStoreIsVolatile runs.
     */
    private Boolean mStoreIsVolatile;
    public DSPParametersException setStoreIsVolatile(Boolean storeIsVolatile) {
        this.mStoreIsVolatile = storeIsVolatile;
        return this;
    }
    public Boolean getStoreIsVolatile() {
        return this.mStoreIsVolatile;}
    @Override public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public DSPParametersException(
      int internalId,
      final byte[] message) {
        super(internalId);
        parse(message);
    }
    public DSPParametersException() {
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

        // Payload reads start at byte 10 and need at least two bytes there, or get throws
        // BufferUnderflowException.
        ByteBuffer byteBufferPayload = ByteBuffer.wrap(Arrays.copyOfRange(message, 10, message.length));
        // The byte is cast without a 0xFF mask, so 0xFF is stored as -1 rather than 255.
        mCodec = (int) byteBufferPayload.get();
        // The second payload byte is turned into the flag by MessageUtility.byteToBoolean.
        mStoreIsVolatile = MessageUtility.byteToBoolean(byteBufferPayload.get());
    }

}
