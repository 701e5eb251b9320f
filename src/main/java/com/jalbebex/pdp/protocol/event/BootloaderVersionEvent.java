/*
 * Represents a bootloader version event that carries no decoded fields, so it is identified only
 * by the id getPDPMessageId returns.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BootloaderVersionEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = BootloaderVersionEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BOOTLOADER_VERSION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BootloaderVersionEvent(byte[] message) {
		this();
		parse(message);
	}

	public BootloaderVersionEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// Nothing is read from the buffer, but copyOfRange still needs a non-null message of at
		// least 8 bytes or it throws.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
	}
}
