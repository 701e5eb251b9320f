/*
 * Decodes a periodic-test event whose payload, from message offset 8, is an eight-byte time value
 * followed by a length-prefixed byte array, and exposes both through chained setters and getters.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PeriodicTestEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PeriodicTestEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PERIODIC_TEST;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Long mTime;
	private byte[] mByteArray;
	
	public PeriodicTestEvent setTime(Long value) {
		mTime = value;
		return this;
	}
	public Long getTime() {
		return mTime;
	}
	public PeriodicTestEvent setByteArray(byte[] value) {
		mByteArray = value;
		return this;
	}
	public byte[] getByteArray() {
		return mByteArray;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PeriodicTestEvent(byte[] message) {
		parse(message);
	}

	public PeriodicTestEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// getLong reads eight bytes big-endian as a signed value, using ByteBuffer's default byte
		// order.
		mTime = byteBuffer.getLong();
		// The length is two unsigned big-endian bytes, 0 to 65535; the loop then copies that many
		// bytes and throws BufferUnderflowException if the payload runs short.
		int ByteArrayLength = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		mByteArray = new byte[ByteArrayLength];
		for (int i = 0; i < ByteArrayLength; i++) {
			mByteArray[i] = byteBuffer.get();
		}
	}
}
