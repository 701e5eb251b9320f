package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * User defined storage event.
 * 
 * Parsed parameters: none
 * 
 */
public class UserDefinedStorageEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = UserDefinedStorageEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.USER_DEFINED_STORAGE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
       
	@Override
	public int getPDPMessageId() {
		// The same id is returned for every instance, whether built empty or from a message.
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>UserDefinedStorageEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public UserDefinedStorageEvent(byte[] message) {
		parse(message);
	}

	/**
	 * Creates an instance of <code>UserDefinedStorageEvent</code>
	 */
	public UserDefinedStorageEvent() {
	}

	/**
	 * No parameters are stored. The message must still be at least 8 bytes long, or copyOfRange
	 * throws. Bytes from offset 8 onward are ignored.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer.wrap(parms);
                // no parameters are read
	}

}
