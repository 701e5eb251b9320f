/*
 * Represents the CHARGING_TEST_NTC_MODE event, which decodes no fields; getPDPMessageId returns
 * its id from MESSAGE_ID.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChargingTestNTCModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ChargingTestNTCModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CHARGING_TEST_NTC_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ChargingTestNTCModeEvent(byte[] message) {
		this();
		parse(message);
	}

	public ChargingTestNTCModeEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// No bytes are read, but copyOfRange still throws on a null message or one shorter than 8
		// bytes.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
	}
}
