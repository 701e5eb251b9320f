/*
 * Builds a one-flag command message. setEnable stores a Boolean, and toByteArray converts it with
 * MessageUtility.booleanToByte into a single payload byte. MessageUtility.prepareMessage wraps
 * that byte with the fixed id, the perform-command type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [Incoming call vibration mode]
 * Type: PERFORM_COMMAND_TYPE
 */
public class IncomingCallVibrationModeCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = IncomingCallVibrationModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.INCOMING_CALL_VIBRATION_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private Boolean	mEnable;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Returns this so the setter can be chained, e.g. new
	 * IncomingCallVibrationModeCommand().setEnable(true).toByteArray().
	 */
	public IncomingCallVibrationModeCommand setEnable(Boolean enable) {
		mEnable = enable;
		return this;
	}

	public Boolean getEnable() {
		return mEnable;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mEnable");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The payload is a single byte, so the buffer sized 0 + 1 is full after one put.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 1);
		byteBuffer.put(MessageUtility.booleanToByte(mEnable));
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
