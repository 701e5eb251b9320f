/*
 * Holds a button value for a raw-button-test event, decoded from the two bytes at message offset 8
 * or set directly through a chained setter.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RawButtonTestEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = RawButtonTestEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.RAW_BUTTON_TEST;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mButton;
	
	public RawButtonTestEvent setButton(Integer value) {
		mButton = value;
		return this;
	}
	public Integer getButton() {
		return mButton;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public RawButtonTestEvent(byte[] message) {
		parse(message);
	}

	public RawButtonTestEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// getShort reads big-endian and signed, so the cast keeps the sign: 0x00 0x04 gives 4 but
		// 0x80 0x00 gives -32768.
		mButton = (int) byteBuffer.getShort();
	}
}
