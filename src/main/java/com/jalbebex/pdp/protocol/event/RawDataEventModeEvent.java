/*
 * Carries one Boolean flag for a raw-data event-mode message, decoded by parse when built from
 * received bytes or set through a chained setter that returns the event.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RawDataEventModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = RawDataEventModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.RAW_DATA_EVENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mRawDataEventEnable;
	
	public RawDataEventModeEvent setRawDataEventEnable(Boolean value) {
		mRawDataEventEnable = value;
		return this;
	}
	public Boolean getRawDataEventEnable() {
		return mRawDataEventEnable;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public RawDataEventModeEvent(byte[] message) {
		parse(message);
	}

	public RawDataEventModeEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// Only the byte at message offset 8 is read and passed to MessageUtility.byteToBoolean;
		// nothing after it is examined, and an empty payload throws BufferUnderflowException.
		mRawDataEventEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
