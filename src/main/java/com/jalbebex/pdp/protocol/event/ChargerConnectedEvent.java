/*
 * Represents a charger connected event with no decoded fields; getPDPMessageId supplies its
 * identity from MESSAGE_ID.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChargerConnectedEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ChargerConnectedEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CHARGER_CONNECTED;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Parses right after the no-argument constructor runs, so the instance is complete when
	 * returned.
	 */
	public ChargerConnectedEvent(byte[] message) {
		this();
		parse(message);
	}

	public ChargerConnectedEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// No field is read, yet a null message or one under 8 bytes still throws here through
		// Arrays.copyOfRange.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
	}
}
