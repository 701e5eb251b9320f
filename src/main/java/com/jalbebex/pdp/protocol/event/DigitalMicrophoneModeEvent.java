/*
 * Carries a digital microphone mode event with two raw byte fields, the mode and an ID, decoded in
 * order from the message body after its first 8 bytes. Each field is a two-byte big-endian length
 * followed by that many bytes, and the ID's length prefix begins right where the mode bytes end.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DigitalMicrophoneModeEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DigitalMicrophoneModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.DIGITAL_MICROPHONE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private byte[] mDigitalMicMode;
	private byte[] mID;


	public DigitalMicrophoneModeEvent setDigitalMicMode(byte[] digitalMicMode) {
		this.mDigitalMicMode = digitalMicMode;
		return this;
	}
	
	
	public byte[] getDigitalMicMode() {
		return this.mDigitalMicMode;
	}

	
	/**
	 * Stores the given reference and returns this for chaining.
	 */
	public DigitalMicrophoneModeEvent setID(byte[] iD) {
		this.mID = iD;
		return this;
	}
	
	
	public byte[] getID() {
		return this.mID;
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
	public DigitalMicrophoneModeEvent(byte[] message) {
		parse(message);
	}
	
	
	public DigitalMicrophoneModeEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		int mDigitalMicModeLength = ((byteBuffer.get() & 0xff) << 8)
							| (byteBuffer.get() & 0xff);
		mDigitalMicMode = new byte[mDigitalMicModeLength];
		for (int i = 0; i < mDigitalMicModeLength; i++) {
			mDigitalMicMode[i] = byteBuffer.get();
		}
		// Reading continues from the buffer's current position, so the two fields must stay in
		// this order; for example, body 00 01 05 00 02 0A 0B gives mode {05} and ID {0A, 0B}.
		int mIDLength = ((byteBuffer.get() & 0xff) << 8)
							| (byteBuffer.get() & 0xff);
		mID = new byte[mIDLength];
		for (int i = 0; i < mIDLength; i++) {
			mID[i] = byteBuffer.get();
		}
	}
}
