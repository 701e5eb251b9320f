/*
 * Carries a DSP tuning event whose payload is a raw byte array. The byte-array constructor decodes
 * it at once: it skips the first 8 message bytes and reads one length-prefixed field.
 * Alternatively, the no-argument constructor with setData builds an event without parsing.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DSPTuningDataEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DSPTuningDataEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.DSP_TUNING_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private byte[] mData;


	public DSPTuningDataEvent setData(byte[] data) {
		// Stores the caller's array reference, so later changes to that array show through
		// getData.
		this.mData = data;
		return this;
	}
	
	
	public byte[] getData() {
		return this.mData;
	}
	
	
	/**
	 * Returns the message ID.
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	
	/**
	 * Reads the array to parse.
	 * Creates data structures for all elements in PDP message.
	 * @param message
	 */
	public DSPTuningDataEvent(byte[] message) {
		parse(message);
	}
	
	
	public DSPTuningDataEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		// Big-endian unsigned 16-bit length: bytes 0x01 0x02 give 258, and masking with 0xff stops
		// each byte from sign-extending.
		int mDataLength = ((byteBuffer.get() & 0xff) << 8)
							| (byteBuffer.get() & 0xff);
		mData = new byte[mDataLength];
		for (int i = 0; i < mDataLength; i++) {
			mData[i] = byteBuffer.get();
		}
	}
}
