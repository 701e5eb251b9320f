/*
 * Decodes an event payload whose single byte becomes a Boolean report-mode state through
 * MessageUtility.byteToBoolean. The byte-array constructor calls parse, which skips the first 8
 * bytes and reads just that byte. The no-argument constructor leaves the state null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HeadsetButtonReportModeEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = HeadsetButtonReportModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HEADSET_BUTTON_REPORT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mState;

	public HeadsetButtonReportModeEvent setState(Boolean aState) {
		mState = aState;
		return this;
	}

	public Boolean getState() {
		return this.mState;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HeadsetButtonReportModeEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HeadsetButtonReportModeEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Boolean locState;
		
		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// Exactly one byte is read after the 8-byte offset, and extra bytes are never read. An
		// empty payload makes bb.get throw BufferUnderflowException.
		locState = MessageUtility.byteToBoolean(bb.get());
		this.setState(locState);
		
	}		
}
