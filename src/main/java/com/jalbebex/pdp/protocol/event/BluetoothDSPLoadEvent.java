/*
 * Holds one load flag for the Bluetooth DSP load event. parse takes it from the byte after an
 * eight-byte offset, or it is set by hand through the chainable setLoad.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothDSPLoadEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BluetoothDSPLoadEvent.class
			.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_DSP_LOAD;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mLoad;

	/**
	 * Set load
	 * 
	 * @param load
	 *            the load
	 * @return BluetoothDSPLoadEvent
	 */
	public BluetoothDSPLoadEvent setLoad(Boolean load) {
		mLoad = load;
		return this;
	}

	/**
	 * get load
	 * 
	 * @return Boolean
	 */
	public Boolean getLoad() {
		return mLoad;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * parse runs before the constructor returns, so any decoding exception surfaces from the new
	 * expression itself.
	 */
	public BluetoothDSPLoadEvent(byte[] message) {
		parse(message);
	}

	public BluetoothDSPLoadEvent() {
	}

	@Override
	public void parse(byte[] message) {
		int index = 8;

		// The copy starts at offset 8, so the buffer's first get returns the flag. A null message
		// fails here with NullPointerException.
		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		mLoad = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
