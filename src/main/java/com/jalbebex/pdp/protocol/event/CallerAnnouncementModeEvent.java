/*
 * Holds a caller announcement mode value decoded from the one byte that follows the 8-byte prefix
 * of the message. The setter and getter share the same Integer, which stays null when the
 * no-argument constructor is used and nothing sets it.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CallerAnnouncementModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = CallerAnnouncementModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CALLER_ANNOUNCEMENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mValue; // MESSAGE_VARIABLE
	
	public CallerAnnouncementModeEvent setValue(Integer value) {
		mValue = value;
		return this;
	}	

	public Integer getValue() {
		return mValue;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public CallerAnnouncementModeEvent(byte[] message) {
		this();
		parse(message);
	}

	public CallerAnnouncementModeEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// Get variables from message
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
			// Signed conversion with no range check: 0x7F gives 127 but 0x80 gives -128.
			mValue = Integer.valueOf(byteBuffer.get()); 
	}
}
