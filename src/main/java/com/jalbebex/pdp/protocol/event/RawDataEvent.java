/*
 * Decodes a raw-data event whose payload, from message offset 8, is a single length-prefixed byte
 * array stored in mRawDataEventId.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RawDataEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = RawDataEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.RAW_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private byte[] mRawDataEventId;
	
	public RawDataEvent setRawDataEventId(byte[] value) {
		mRawDataEventId = value;
		return this;
	}
	public byte[] getRawDataEventId() {
		return mRawDataEventId;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public RawDataEvent(byte[] message) {
		parse(message);
	}

	public RawDataEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// The prefix is two unsigned big-endian bytes, so the array holds 0 to 65535 bytes; for
		// example 0x01 0x00 means 256 bytes follow. A short payload throws
		// BufferUnderflowException and extra bytes are ignored.
		int RawDataEventIdLength = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		mRawDataEventId = new byte[RawDataEventIdLength];
		for (int i = 0; i < RawDataEventIdLength; i++) {
			mRawDataEventId[i] = byteBuffer.get();
		}
	}
}
