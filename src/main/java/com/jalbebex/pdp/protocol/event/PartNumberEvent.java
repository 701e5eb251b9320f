/*
 * Decodes and holds a part number carried as four bytes in a part-number event, starting at
 * message offset 8, or set through a chained setter.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PartNumberEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PartNumberEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PART_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Long mPartNumber;
	
	public PartNumberEvent setPartNumber(Long value) {
		mPartNumber = value;
		return this;
	}
	public Long getPartNumber() {
		return mPartNumber;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PartNumberEvent(byte[] message) {
		parse(message);
	}

	public PartNumberEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// The four bytes are combined big-endian and each is masked with 0xFF so none
		// sign-extends; the first is widened to long before shifting, so 0xFF 0xFF 0xFF 0xFF gives
		// 4294967295 instead of -1, and 00 01 02 03 gives 66051.
		mPartNumber = ((long) (byteBuffer.get() & 0xFF) << 0x18) | ((byteBuffer.get() & 0xFF) << 0x10) | ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
	}
}
