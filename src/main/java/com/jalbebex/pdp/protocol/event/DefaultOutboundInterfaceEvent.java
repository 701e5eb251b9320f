/*
 * Carries a default outbound interface event whose single field is the interface type, taken from
 * one byte at offset 8 of the message. Callers either pass the whole message to the parsing
 * constructor or build the event with the no-argument constructor and setInterfaceType.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DefaultOutboundInterfaceEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DefaultOutboundInterfaceEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.DEFAULT_OUTBOUND_INTERFACE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mInterfaceType;


	public DefaultOutboundInterfaceEvent setInterfaceType(Integer interfaceType) {
		this.mInterfaceType = interfaceType;
		return this;
	}
	
	
	public Integer getInterfaceType() {
		return this.mInterfaceType;
	}
	
	
	/**
	 * Returns the message ID.
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	
	/**
	 * Reads the array to parse.
	 * Creates data structures for all elements in PDP message.
	 * @param message
	 */
	public DefaultOutboundInterfaceEvent(byte[] message) {
		parse(message);
	}
	
	
	public DefaultOutboundInterfaceEvent() {}

	
	@Override
	public void parse(byte[] message) {
		// Bytes 0 to 7 are skipped before the interface type is read.
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		// The cast keeps the sign: 0x02 gives 2, while bytes 0x80 to 0xFF come out as -128 to -1.
		mInterfaceType = (int)byteBuffer.get();
	}
}
