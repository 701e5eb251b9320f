/*
 * Carries a single Boolean enable flag for a pairing-mode event, set through a chained setter or
 * decoded from a received message by the byte-array constructor, which calls parse.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PairingModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PairingModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PAIRING_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mEnable;
	
	public PairingModeEvent setEnable(Boolean value) {
		mEnable = value;
		return this;
	}
	public Boolean getEnable() {
		return mEnable;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PairingModeEvent(byte[] message) {
		parse(message);
	}

	public PairingModeEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// Only the first payload byte, at message offset 8, is read and converted by
		// MessageUtility.byteToBoolean; later bytes are ignored and an empty payload throws
		// BufferUnderflowException.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
