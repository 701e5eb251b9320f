/*
 * Builds a perform-command message that has no payload. toByteArray passes an empty byte array to
 * MessageUtility.prepareMessage along with the fixed id, the message type and the inherited
 * mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoiceSilentDetectionModeCommand extends Command {
	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VoiceSilentDetectionModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOICE_SILENT_DETECTION_MODE;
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
		
		// The list is empty because the command stores no fields.
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// This command carries no payload
		int size = 0;
		
		// A zero-capacity buffer, whose array() is an empty byte array.
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
