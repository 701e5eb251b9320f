/*
 * Holds one integer indication-type value for a Bluetooth connection event. The value is decoded
 * by parse from the ninth byte of a raw message or set through the chainable setValue.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothConnectionIndicationTypeEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BluetoothConnectionIndicationTypeEvent.class
			.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_INDICATION_TYPE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * setValue must write through this.value because its parameter shares this field's name.
	 */
	private Integer value;

	/**
	 * Set value
	 * 
	 * @param value
	 *            the value
	 * @return BluetoothConnectionIndicationTypeEvent
	 */
	public BluetoothConnectionIndicationTypeEvent setValue(Integer value) {
		this.value = value;
		return this;
	}

	/**
	 * Get value
	 * 
	 * @return Integer
	 */
	public Integer getValue() {
		return value;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BluetoothConnectionIndicationTypeEvent(byte[] message) {
		parse(message);
	}

	public BluetoothConnectionIndicationTypeEvent() {
	}

	@Override
	public void parse(byte[] message) {
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// Read as a signed byte, so the range is -128..127. A byte of 0xFF becomes -1, not 255.
		value = (int) byteBuffer.get();
	}
}
