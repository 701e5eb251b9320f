/*
 * Decodes an event payload whose only field is one byte, turned into a Boolean state by
 * MessageUtility.byteToBoolean. The byte-array constructor calls parse, which skips the first 8
 * bytes and reads that byte. The no-argument constructor leaves the state null for setting by
 * hand.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HeadsetAvailableEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = HeadsetAvailableEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HEADSET_AVAILABLE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mState;

	public HeadsetAvailableEvent setState(Boolean aState) {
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

	public HeadsetAvailableEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HeadsetAvailableEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Boolean locState;
		
		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// Only the first payload byte is read and any bytes after it are ignored. An empty payload
		// makes bb.get throw BufferUnderflowException.
		locState = MessageUtility.byteToBoolean(bb.get());
		this.setState(locState);
		
	}		
}
