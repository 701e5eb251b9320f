/*
 * Decodes a call status event into a state code and a number string. parse skips the first 8
 * bytes, reads one signed state byte, then a two-byte big-endian count, then that many two-byte
 * characters. State names the codes 0 to 5, while mState keeps the raw integer, so callers compare
 * it with State.getValue().
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CallStatusEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = CallStatusEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CALL_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	/**
	 * Each constant carries the wire code that mState would hold for it, e.g. CallStatusRinging is
	 * 2.
	 */
	public enum State {
		CallStatusIdle(0),
		CallStatusActive(1),
		CallStatusRinging(2),
		CallStatusDialing(3),
		CallStatusActiveAndRinging(4),
		CallStatusOnHold(5);
		
		int value;
		
		State(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
	private Integer mState; // MESSAGE_VARIABLE
	private String mNumber; // MESSAGE_VARIABLE
	
	public CallStatusEvent setState(Integer state) {
		mState = state;
		return this;
	}	

	public Integer getState() {
		return mState;
	}	
	
	public CallStatusEvent setNumber(String number) {
		mNumber = number;
		return this;
	}	

	public String getNumber() {
		return mNumber;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public CallStatusEvent(byte[] message) {
		this();
		parse(message);
	}

	public CallStatusEvent() {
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
		
		// Signed read: a byte of 0xFF becomes -1, which matches no State value.
		mState = Integer.valueOf(byteBuffer.get());
		int mNumberLength = 0;
		// The count is of characters, not bytes: 0x00 0x03 means three characters and six more
		// bytes to read.
		mNumberLength  = ((byteBuffer.get() & 0xff) << 8);
		mNumberLength |= (byteBuffer.get() & 0xff);
		StringBuffer mNumberStringBuffer = new StringBuffer();
		for(int i=0; i<mNumberLength; i++) {
			// getChar reads two bytes big-endian as one UTF-16 unit, so 0x00 0x41 appends 'A';
			// running out of bytes throws BufferUnderflowException.
			mNumberStringBuffer.append(byteBuffer.getChar());
		}
 		mNumber = mNumberStringBuffer.toString();	 
	}
}
