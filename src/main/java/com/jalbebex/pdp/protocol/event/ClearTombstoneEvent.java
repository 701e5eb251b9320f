/*
 * Represents the CLEAR_TOMBSTONE event, which decodes no fields and is told apart only by its
 * message id.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ClearTombstoneEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ClearTombstoneEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CLEAR_TOMBSTONE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ClearTombstoneEvent(byte[] message) {
		this();
		parse(message);
	}

	public ClearTombstoneEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// Nothing is read from the buffer; only a null message or one under 8 bytes makes this
		// line throw.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
	}
}
