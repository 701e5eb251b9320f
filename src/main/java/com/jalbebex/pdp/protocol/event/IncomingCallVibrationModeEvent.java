/*
 * Decodes an event payload whose only field is a vibration-mode setting, one byte turned into a
 * Boolean by MessageUtility.byteToBoolean. The byte-array constructor calls parse, which skips the
 * first 8 bytes and reads that byte. The no-argument constructor leaves the setting null until
 * setSetting is called.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class IncomingCallVibrationModeEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = IncomingCallVibrationModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.INCOMING_CALL_VIBRATION_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mSetting;

	public IncomingCallVibrationModeEvent setSetting(Boolean aSetting) {
		mSetting = aSetting;
		return this;
	}

	public Boolean getSetting() {
		return this.mSetting;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public IncomingCallVibrationModeEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public IncomingCallVibrationModeEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Boolean locSetting;
		
		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// Bytes after the first are ignored. A payload with no bytes makes bb.get throw
		// BufferUnderflowException.
		locSetting = MessageUtility.byteToBoolean(bb.get());
		this.setSetting(locSetting);
		
	}		
}
