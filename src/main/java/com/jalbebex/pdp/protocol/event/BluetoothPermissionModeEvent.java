/*
 * Turns a permission mode event into one integer taken from the first byte after the 8-byte prefix
 * of the message. The byte-array constructor parses at once, while the no-argument one leaves
 * value null until setValue or parse runs.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothPermissionModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = BluetoothPermissionModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_PERMISSION_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer value; // MESSAGE_VARIABLE
	
	public BluetoothPermissionModeEvent setValue(Integer value) {
		this.value = value;
		return this;
	}	

	public Integer getValue() {
		return value;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BluetoothPermissionModeEvent(byte[] message) {
		this();
		parse(message);
	}

	public BluetoothPermissionModeEvent() {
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
		
			// The byte is signed, so 0x80 becomes -128 and 0xFF becomes -1; an 8-byte message with
			// no payload throws BufferUnderflowException.
			value = Integer.valueOf(byteBuffer.get()); 
	}
}
