/*
 * Builds a single-flag command message. setEnable stores a Boolean, and toByteArray packs it into
 * one byte through MessageUtility.booleanToByte. It then hands that payload to
 * MessageUtility.prepareMessage with the fixed message id, the perform-command type and the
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
 * Description: [G616 mode]
 * Type: PERFORM_COMMAND_TYPE
 */
public class G616ModeCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = G616ModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.G616_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private Boolean	mEnable;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Returns this so calls can be chained, e.g. new
	 * G616ModeCommand().setEnable(true).toByteArray().
	 */
	public G616ModeCommand setEnable(Boolean enable) {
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
		// The payload is exactly one byte, so the buffer sized 0 + 1 is full after the single put
		// and array() returns all of it.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 1);
		byteBuffer.put(MessageUtility.booleanToByte(mEnable));
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
