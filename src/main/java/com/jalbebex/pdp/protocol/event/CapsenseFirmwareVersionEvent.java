/*
 * Represents a capsense firmware version event with no payload fields, known only by its message
 * id.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CapsenseFirmwareVersionEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = CapsenseFirmwareVersionEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CAPSENSE_FIRMWARE_VERSION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public CapsenseFirmwareVersionEvent(byte[] message) {
		this();
		parse(message);
	}

	public CapsenseFirmwareVersionEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// The buffer is built and left unread, so parse only fails, by exception, when message is
		// null or shorter than 8 bytes.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
	}
}
