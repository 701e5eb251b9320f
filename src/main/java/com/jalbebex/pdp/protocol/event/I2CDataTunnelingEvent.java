/*
 * Represents an event whose payload is not decoded into fields: parse copies the bytes after the
 * 8-byte offset and wraps them without reading. Only getPDPMessageId and the type constants carry
 * information, and a message shorter than 8 bytes makes copyOfRange throw.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class I2CDataTunnelingEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = I2CDataTunnelingEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.I2C_DATA_TUNNELING;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public I2CDataTunnelingEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public I2CDataTunnelingEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer.wrap(subMessage);	

	}		
}
