/*
 * Carries a headset tattoo serial number event as raw bytes taken from a message body that begins
 * after its first 8 bytes.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DTopHeadsetTattooSerialNumberEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetTattooSerialNumberEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.D_TOP_HEADSET_TATTOO_SERIAL_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private byte[] mSerialNumber;


	/**
	 * Keeps the given array itself, not a copy, and returns this so calls can chain.
	 */
	public DTopHeadsetTattooSerialNumberEvent setSerialNumber(byte[] serial_number) {
		this.mSerialNumber = serial_number;
		return this;
	}
	
	
	public byte[] getSerialNumber() {
		return this.mSerialNumber;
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
	public DTopHeadsetTattooSerialNumberEvent(byte[] message) {
		parse(message);
	}
	
	
	public DTopHeadsetTattooSerialNumberEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		// The length prefix is an unsigned big-endian 16-bit value, so 0 to 65535 is possible;
		// 0xFF 0xFF gives 65535.
		int mSerialNumberLength = ((byteBuffer.get() & 0xff) << 8)
							| (byteBuffer.get() & 0xff);
		mSerialNumber = new byte[mSerialNumberLength];
		// Reads exactly the stated count, so any bytes after the serial number are ignored; too
		// few bytes throws BufferUnderflowException.
		for (int i = 0; i < mSerialNumberLength; i++) {
			mSerialNumber[i] = byteBuffer.get();
		}
	}
}
