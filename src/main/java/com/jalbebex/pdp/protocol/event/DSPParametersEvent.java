package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * DSP Parameters
 */
public class DSPParametersEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Class name tag */
	public static final String TAG = DSPParametersEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.DSP_PARAMETERS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mCodec;
    private Boolean mStoreIsVolatile;
    private Integer mParameterIndex;
    /**
     * Each entry holds one unsigned 16-bit word from 0 to 65535.
     */
    private int[] mPayload;

    public DSPParametersEvent setCodec(Integer aValueCodec) {
        mCodec = aValueCodec;
            return this;
    }
    
    public Integer getCodec() {
        return mCodec;
    }

    public DSPParametersEvent setStoreIsVolatile(Boolean aValueStoreIsVolatile) {
        mStoreIsVolatile = aValueStoreIsVolatile;
            return this;
    }
    
    public Boolean getStoreIsVolatile() {
        return mStoreIsVolatile;
    }

    public DSPParametersEvent setParameterIndex(Integer aValueParameterIndex) {
        mParameterIndex = aValueParameterIndex;
            return this;
    }
    
    public Integer getParameterIndex() {
        return mParameterIndex;
    }

    /**
     * Stores the caller's array reference as is, and getPayload hands back that same array.
     */
    public DSPParametersEvent setPayload(int[] aValuePayload) {
        mPayload = aValuePayload;
            return this;
    }
    
    public int[] getPayload() {
        return mPayload;
    }

	/**
	 * Get the PDP message id.
	 *
	 * @return PDP message id
	 */
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

    /**
     * Constructor that parses the given message.
     *
     * @param message raw message bytes
     */
    public DSPParametersEvent(byte[] message) {
        parse(message);
	}

    public DSPParametersEvent() {}

    /**
     * Parse the message bytes to set values of each attribute
     *
     * @param message raw message bytes
     */
    @Override
    public void parse(byte[] message) {
        // Layout after the 8-byte header: codec byte, flag byte, 2-byte parameter index, 2-byte
        // entry count, then two bytes per entry. This needs 6 + 2 * count bytes.
        final int START_OFFSET = 8;
        ByteBuffer buffer =
                ByteBuffer.wrap(Arrays.copyOfRange(message, START_OFFSET, message.length));

        // A single byte, sign-extended: 0xFF gives -1.
        mCodec = (int) buffer.get();
        mStoreIsVolatile = MessageUtility.byteToBoolean(buffer.get());
        // Unsigned, like the count and the payload words: 0xFF 0xFF gives 65535 here.
        mParameterIndex = buffer.getShort() & 0xFFFF;
        // Counts 16-bit entries, not bytes: a count of 3 consumes six more bytes. Zero gives an
        // empty array, and too few bytes throws BufferUnderflowException mid-loop.
        int mPayloadLength = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF));
        mPayload = new int[mPayloadLength];
        for (int i = 0; i < mPayloadLength; i++) {
            // High byte first, and the result is unsigned, so 0xFF 0xFF gives 65535.
            mPayload[i] = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF)) & 0xFFFF;
        }
    }
}
