/*
 * Holds a headset configuration code read as an unsigned byte after the 8-byte prefix of the
 * message, so values span 0 to 255. parse and setConfiguration both write mConfiguration, and the
 * getter returns it boxed, null until one of them runs.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectedHeadsetModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ConnectedHeadsetModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CONNECTED_HEADSET_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mConfiguration; // MESSAGE_VARIABLE
	
	public ConnectedHeadsetModeEvent setConfiguration(Integer configuration) {
		mConfiguration = configuration;
		return this;
	}	

	public Integer getConfiguration() {
		return mConfiguration;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Runs parse right away, so a null message, one shorter than 8 bytes, or an empty payload
	 * throws from this constructor.
	 */
	public ConnectedHeadsetModeEvent(byte[] message) {
		this();
		parse(message);
	}

	public ConnectedHeadsetModeEvent() {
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
		
			// The byte is unsigned, so 0xFE becomes 254 rather than -2.
			mConfiguration = Integer.valueOf(byteBuffer.get() & 0xFF); 
	}
}
