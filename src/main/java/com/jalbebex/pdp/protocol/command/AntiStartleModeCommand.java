/*
 * Carries one Boolean enable flag for anti-startle mode and serializes it as a one-byte
 * perform-command payload. MessageUtility.booleanToByte converts the flag, and
 * MessageUtility.prepareMessage wraps the resulting array with the command id, message type and
 * inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Sets Anti-Startle mode.
 */
public class AntiStartleModeCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AntiStartleModeCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.ANTI_STARTLE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	private Boolean mEnable;

	public AntiStartleModeCommand setEnable(Boolean enable) {
		this.mEnable = enable;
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
		ArrayList<String> args = new ArrayList<>();
		args.add("mEnable");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = 1;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size);

		// The buffer is exactly one byte, matching the single converted flag, and setEnable must
		// run first so the field holds a value.
		data.put(MessageUtility.booleanToByte(mEnable));

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}
