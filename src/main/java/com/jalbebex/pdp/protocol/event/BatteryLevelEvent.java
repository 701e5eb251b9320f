/*
 * Decodes and holds one enable flag for the battery-level event. parse reads it from the byte at
 * offset 8 of the message, and the setter allows building the same event by hand with chained
 * calls.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BatteryLevelEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BatteryLevelEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BATTERY_LEVEL;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mEnable;

	/**
	 * Set enable
	 * 
	 * @param enable
	 *            the enable
	 * @return BatteryLevelEvent
	 */
	public BatteryLevelEvent setEnable(Boolean enable) {
		mEnable = enable;
		return this;
	}

	/**
	 * get enable
	 * 
	 * @return Boolean
	 */
	public Boolean getEnable() {
		return mEnable;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BatteryLevelEvent(byte[] message) {
		parse(message);
	}

	/**
	 * Leaves mEnable null, so getEnable returns null until setEnable or parse fills it.
	 */
	public BatteryLevelEvent() {
	}

	@Override
	public void parse(byte[] message) {
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// Only one byte is consumed. How it maps to true or false is decided by
		// MessageUtility.byteToBoolean.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
