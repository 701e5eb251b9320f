/*
 * Represents a charger removed event that carries no fields beyond its message id.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChargerRemovedEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ChargerRemovedEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CHARGER_REMOVED;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Parses at once, so a null or too-short message throws from this constructor.
	 */
	public ChargerRemovedEvent(byte[] message) {
		this();
		parse(message);
	}

	public ChargerRemovedEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// The copied buffer is discarded unread; the copy still throws on a null message or one
		// shorter than 8 bytes.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
	}
}
