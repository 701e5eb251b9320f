/*
 * Decodes a platform-specific instrumentation event whose payload, from message offset 8, is one
 * length-prefixed block of opaque bytes, kept as-is in mData.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PlatformSpecificInstrumentationDataEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PlatformSpecificInstrumentationDataEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PLATFORM_SPECIFIC_INSTRUMENTATION_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private byte[] mData;
	
	public PlatformSpecificInstrumentationDataEvent setData(byte[] value) {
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
	
	public PlatformSpecificInstrumentationDataEvent(byte[] message) {
		parse(message);
	}

	public PlatformSpecificInstrumentationDataEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// The two-byte prefix is read big-endian and unsigned, so 0x00 0x05 means five data bytes
		// follow; zero gives an empty array, too few remaining bytes throw
		// BufferUnderflowException, and bytes past the block are ignored.
		int DataLength = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		mData = new byte[DataLength];
		for (int i = 0; i < DataLength; i++) {
			mData[i] = byteBuffer.get();
		}
	}
}
