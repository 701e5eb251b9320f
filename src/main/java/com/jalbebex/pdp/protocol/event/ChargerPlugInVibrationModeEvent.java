/*
 * Holds the charger plug-in vibration setting as a Boolean read from the byte after the 8-byte
 * prefix of the message. parse hands the byte-to-flag conversion to MessageUtility.byteToBoolean,
 * and setSetting sets the same value directly, returning this for chaining.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChargerPlugInVibrationModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ChargerPlugInVibrationModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CHARGER_PLUG_IN_VIBRATION_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	/**
	 * Null until parse or setSetting assigns it, so a caller that unboxes it needs one of those to
	 * have run first.
	 */
	private Boolean mSetting; // MESSAGE_VARIABLE
	
	public ChargerPlugInVibrationModeEvent setSetting(Boolean setting) {
		mSetting = setting;
		return this;
	}	

	public Boolean getSetting() {
		return mSetting;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ChargerPlugInVibrationModeEvent(byte[] message) {
		this();
		parse(message);
	}

	public ChargerPlugInVibrationModeEvent() {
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
		
			// Only one payload byte is consumed; an empty payload throws BufferUnderflowException.
			mSetting = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
