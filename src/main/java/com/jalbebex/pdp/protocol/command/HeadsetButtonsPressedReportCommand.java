/*
 * Builds a command that carries no data. With no fields, toByteArray allocates a zero-length
 * buffer and MessageUtility.prepareMessage receives an empty payload along with the fixed id, the
 * perform-command type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [Headset button pressed report]
 * Type: PERFORM_COMMAND_TYPE
 */
public class HeadsetButtonsPressedReportCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetButtonsPressedReportCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.HEADSET_BUTTONS_PRESSED_REPORT;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// allocate(0) yields an empty backing array, so array() returns length zero and the
		// message holds nothing beyond what prepareMessage adds.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			 );
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
