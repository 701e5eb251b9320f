/*
 * Decodes a pass-through event whose payload, from message offset 8, holds a two-byte protocol ID
 * followed by a length-prefixed data block; the no-argument constructor leaves both fields null
 * for the chained setters to fill.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PassThroughProtocolEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PassThroughProtocolEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PASS_THROUGH_PROTOCOL;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mProtocolID;
	private byte[] mData;
	
	public PassThroughProtocolEvent setProtocolID(Integer value) {
		mProtocolID = value;
		return this;
	}
	public Integer getProtocolID() {
		return mProtocolID;
	}
	public PassThroughProtocolEvent setData(byte[] value) {
		mData = value;
		return this;
	}
	public byte[] getData() {
		return mData;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PassThroughProtocolEvent(byte[] message) {
		parse(message);
	}

	public PassThroughProtocolEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// Both two-byte values here are read big-endian and unsigned, so 0x01 0x2C gives 300 and
		// the range is 0 to 65535.
		mProtocolID = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		int DataLength = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		// A zero length yields an empty array; if fewer bytes remain than the length says, get
		// throws BufferUnderflowException, and any trailing bytes after the block are ignored.
		mData = new byte[DataLength];
		for (int i = 0; i < DataLength; i++) {
			mData[i] = byteBuffer.get();
		}
	}
}
