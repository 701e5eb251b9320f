/*
 * Builds a one-flag command. setState stores a Boolean, and toByteArray turns it into a single
 * byte through MessageUtility.booleanToByte. MessageUtility.prepareMessage then adds the fixed id,
 * the perform-command type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [Set headset button report mode]
 * Type: PERFORM_COMMAND_TYPE
 */
public class HeadsetButtonReportModeCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetButtonReportModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.HEADSET_BUTTON_REPORT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private Boolean	mState;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HeadsetButtonReportModeCommand setState(Boolean state) {
		mState = state;
		return this;
	}

	public Boolean getState() {
		return mState;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mState");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The payload is exactly one byte, so the buffer is filled by the single put that follows.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 1);
		byteBuffer.put(MessageUtility.booleanToByte(mState));
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
