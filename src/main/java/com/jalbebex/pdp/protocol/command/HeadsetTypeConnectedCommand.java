/*
 * Builds a command with an empty payload, identified by CommandEnum.HEADSET_TYPE_CONNECTED_ with
 * its trailing underscore. toByteArray hands a zero-length array, the perform-command type and the
 * inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [Inform the host which type of headset is connected]
 * Type: PERFORM_COMMAND_TYPE
 */
public class HeadsetTypeConnectedCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetTypeConnectedCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.HEADSET_TYPE_CONNECTED_;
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
		// Nothing is written into the zero-sized buffer, so the route is the only per-instance
		// value passed on.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			 );
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
