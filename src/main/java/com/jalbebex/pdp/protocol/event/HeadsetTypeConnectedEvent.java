/*
 * Represents an event that carries no decoded fields: parse skips the first 8 bytes and wraps the
 * rest in a ByteBuffer without reading from it. Only the message ID and type constants distinguish
 * it, and a message shorter than 8 bytes still makes copyOfRange throw.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HeadsetTypeConnectedEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = HeadsetTypeConnectedEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HEADSET_TYPE_CONNECTED;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HeadsetTypeConnectedEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HeadsetTypeConnectedEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer.wrap(subMessage);	

	}		
}
