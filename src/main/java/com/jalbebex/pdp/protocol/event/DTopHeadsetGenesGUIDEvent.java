/*
 * Carries a headset GUID event as raw bytes decoded from a message body that begins at byte 8.
 * Parsing reads a two-byte length and then exactly that many GUID bytes, and setGuid and getGuid
 * share the same array reference with callers.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DTopHeadsetGenesGUIDEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetGenesGUIDEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.D_TOP_HEADSET_GENES_GUID;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private byte[] mGuid;


	public DTopHeadsetGenesGUIDEvent setGuid(byte[] guid) {
		this.mGuid = guid;
		return this;
	}
	
	
	public byte[] getGuid() {
		return this.mGuid;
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
	public DTopHeadsetGenesGUIDEvent(byte[] message) {
		parse(message);
	}
	
	
	public DTopHeadsetGenesGUIDEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		// A message shorter than 8 bytes makes copyOfRange throw IllegalArgumentException; the
		// copy holds only the body after the skipped bytes.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		int mGuidLength = ((byteBuffer.get() & 0xff) << 8)
							| (byteBuffer.get() & 0xff);
		// A length of zero yields an empty array rather than null.
		mGuid = new byte[mGuidLength];
		for (int i = 0; i < mGuidLength; i++) {
			mGuid[i] = byteBuffer.get();
		}
	}
}
