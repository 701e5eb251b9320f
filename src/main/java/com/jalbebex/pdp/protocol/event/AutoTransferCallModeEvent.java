/*
 * Carries one auto-transfer-call flag for an event message, set through the chainable setter or
 * decoded by parse from a raw byte array. getPDPMessageId reports the id held in MESSAGE_ID, and
 * the byte-array constructor parses immediately.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AutoTransferCallModeEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AutoTransferCallModeEvent.class
			.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUTO_TRANSFER_CALL_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mAutoTransferCall;

	/**
	 * Set auto transfer call
	 * 
	 * @param autoTransferCall
	 *            the auto transfer call
	 * @return AutoTransferCallModeEvent
	 */
	public AutoTransferCallModeEvent setAutoTransferCall(
			Boolean autoTransferCall) {
		// Returning this lets the call be chained onto a freshly built instance.
		mAutoTransferCall = autoTransferCall;
		return this;
	}

	/**
	 * get auto transfer call
	 * 
	 * @return Boolean
	 */
	public Boolean getAutoTransferCall() {
		return mAutoTransferCall;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public AutoTransferCallModeEvent(byte[] message) {
		parse(message);
	}

	public AutoTransferCallModeEvent() {
	}

	@Override
	public void parse(byte[] message) {
		int index = 8;

		// A message of exactly eight bytes yields an empty copy, so the get below throws
		// BufferUnderflowException. A message shorter than eight bytes makes copyOfRange throw
		// ArrayIndexOutOfBoundsException instead.
		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		mAutoTransferCall = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
