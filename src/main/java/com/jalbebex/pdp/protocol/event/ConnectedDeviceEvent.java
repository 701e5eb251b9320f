/*
 * Holds the address from a connected device event, one signed byte after the 8-byte prefix of the
 * message, boxed as an Integer. Either parse or setAddress fills it, and setAddress returns this
 * so calls can chain.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectedDeviceEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ConnectedDeviceEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CONNECTED_DEVICE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mAddress; // MESSAGE_VARIABLE
	
	public ConnectedDeviceEvent setAddress(Integer address) {
		mAddress = address;
		return this;
	}	

	public Integer getAddress() {
		return mAddress;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ConnectedDeviceEvent(byte[] message) {
		this();
		parse(message);
	}

	public ConnectedDeviceEvent() {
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
		
			// Signed read: 0x90 gives -112, not 144, unlike ConnectedHeadsetModeEvent, which masks
			// its byte.
			mAddress = Integer.valueOf(byteBuffer.get()); 
	}
}
