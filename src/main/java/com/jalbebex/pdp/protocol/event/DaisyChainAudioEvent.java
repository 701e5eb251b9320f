/*
 * Carries a daisy-chain audio event holding one integer value read from the first byte after the
 * 8-byte lead of the message.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DaisyChainAudioEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DaisyChainAudioEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.DAISY_CHAIN_AUDIO;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer value;


	/**
	 * Returns this so construction and setting can chain.
	 */
	public DaisyChainAudioEvent setValue(Integer value) {
		this.value = value;
		return this;
	}
	
	
	public Integer getValue() {
		return this.value;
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
	public DaisyChainAudioEvent(byte[] message) {
		parse(message);
	}
	
	
	public DaisyChainAudioEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		// The cast sign-extends the byte, so 0x01 gives 1 but 0xFF gives -1; any later bytes are
		// ignored, and an empty body throws BufferUnderflowException.
		value = (int)byteBuffer.get();
	}
}
