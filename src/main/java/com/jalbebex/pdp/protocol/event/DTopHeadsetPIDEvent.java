/*
 * Carries a headset PID event, decoded as one unsigned 16-bit value from the bytes after the first
 * 8 of the message; the setter and getter let callers build or read it without parsing.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DTopHeadsetPIDEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetPIDEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.D_TOP_HEADSET_PID;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mPid;


	public DTopHeadsetPIDEvent setPid(Integer pid) {
		this.mPid = pid;
		return this;
	}
	
	
	public Integer getPid() {
		return this.mPid;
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
	public DTopHeadsetPIDEvent(byte[] message) {
		parse(message);
	}
	
	
	public DTopHeadsetPIDEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		// The two bytes are combined big-endian with unsigned masking, so 0x12 0x34 gives 4660 and
		// the result always lies in 0 to 65535; a body with fewer than 2 bytes throws
		// BufferUnderflowException.
		mPid = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
	}
}
