/*
 * Carries a disconnected device event holding one address, read as a single byte just after the
 * first 8 bytes of the message.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DisconnectedDeviceEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DisconnectedDeviceEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.DISCONNECTED_DEVICE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mAddress;


	/**
	 * Returns this so the no-argument constructor and setter can chain.
	 */
	public DisconnectedDeviceEvent setAddress(Integer address) {
		this.mAddress = address;
		return this;
	}
	
	
	public Integer getAddress() {
		return this.mAddress;
	}
	
	
	/**
	 * Returns the message ID.
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	
	/**
	 * Reads the array to parse.
	 * Creates data structures for all elements in PDP message.
	 * @param message
	 */
	public DisconnectedDeviceEvent(byte[] message) {
		parse(message);
	}
	
	
	public DisconnectedDeviceEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		// The cast keeps the byte's sign, so 0x00 to 0x7F read as 0 to 127 and 0x80 to 0xFF as
		// -128 to -1; an empty body throws BufferUnderflowException.
		mAddress = (int)byteBuffer.get();
	}
}
