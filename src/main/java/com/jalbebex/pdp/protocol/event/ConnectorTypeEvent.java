/*
 * Represents a connector type event with no decoded fields; only the id from getPDPMessageId
 * identifies it.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectorTypeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ConnectorTypeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CONNECTOR_TYPE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ConnectorTypeEvent(byte[] message) {
		this();
		parse(message);
	}

	public ConnectorTypeEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// The buffer is never read, but copyOfRange still throws on a null message or one shorter
		// than 8 bytes.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
	}
}
