package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Coulomb Counter Diag
 */
public class CoulombCounterDiagEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Class name tag */
	public static final String TAG = CoulombCounterDiagEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.COULOMB_COUNTER_DIAG;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private byte[] mCoulombCounterData;

    /**
     * Stores the caller's array reference as is.
     */
    public CoulombCounterDiagEvent setCoulombCounterData(byte[] aValueCoulombCounterData) {
        mCoulombCounterData = aValueCoulombCounterData;
            return this;
    }
    
    /**
     * Returns the stored array itself, so changes made by the caller show up in this event.
     */
    public byte[] getCoulombCounterData() {
        return mCoulombCounterData;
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
    public CoulombCounterDiagEvent(byte[] message) {
        parse(message);
	}

    public CoulombCounterDiagEvent() {}

    /**
     * Parse the message bytes to set values of each attribute
     *
     * @param message raw message bytes
     */
    @Override
    public void parse(byte[] message) {
        // The payload is a 2-byte length followed by that many data bytes, read after skipping the
        // 8-byte header.
        final int START_OFFSET = 8;
        ByteBuffer buffer =
                ByteBuffer.wrap(Arrays.copyOfRange(message, START_OFFSET, message.length));

        // Unsigned big-endian count from 0 to 65535: 0x00 0x03 means three data bytes follow. A
        // count of zero yields an empty array, not null.
        int mCoulombCounterDataLength = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF));
        mCoulombCounterData = new byte[mCoulombCounterDataLength];
        // If fewer bytes remain than the count says, get() throws BufferUnderflowException partway
        // through. Bytes beyond the count are ignored.
        for (int i = 0; i < mCoulombCounterDataLength; i++) {
            mCoulombCounterData[i] = buffer.get();
        }
    }
}
