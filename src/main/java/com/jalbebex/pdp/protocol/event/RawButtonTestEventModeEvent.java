/*
 * Carries the Boolean enable flag of a raw-button-test event-mode message; the byte-array
 * constructor decodes it through parse, and the no-argument constructor leaves it null until
 * setRawButtonEventEnable is called.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RawButtonTestEventModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = RawButtonTestEventModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.RAW_BUTTONTEST_EVENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mRawButtonEventEnable;
	
	public RawButtonTestEventModeEvent setRawButtonEventEnable(Boolean value) {
		mRawButtonEventEnable = value;
		return this;
	}
	public Boolean getRawButtonEventEnable() {
		return mRawButtonEventEnable;
	}

	/**
	 * Reports the id held by the RAW_BUTTONTEST_EVENT_MODE constant as this message's PDP id.
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public RawButtonTestEventModeEvent(byte[] message) {
		parse(message);
	}

	public RawButtonTestEventModeEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// Just one byte, at message offset 8, is consumed and converted by
		// MessageUtility.byteToBoolean; an empty payload makes get throw BufferUnderflowException.
		mRawButtonEventEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
