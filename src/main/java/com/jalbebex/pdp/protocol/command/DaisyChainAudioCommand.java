/*
 * The chained setter stores an Integer that toByteArray narrows to one byte.
 * MessageUtility.prepareMessage then frames that byte with the message id, perform-command type
 * and the route inherited from Command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Configures the daisy chain audio mode; the payload is a single byte value.
 */
public class DaisyChainAudioCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DaisyChainAudioCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DAISY_CHAIN_AUDIO;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	/**
	 * Must be non-null before toByteArray, since byteValue is called on it there. Its name matches
	 * the string listed in getFieldNames.
	 */
	private Integer value;

	public DaisyChainAudioCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DaisyChainAudioCommand setValue(Integer value) {
		this.value = value;
		return this;
	}

	public Integer getValue() {
		return value;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		names.add("value");
		return names;
	}

	@Override
	public byte[] toByteArray() {
		int elementCount = 1;
		
		int bufferLength = 0;
		bufferLength += elementCount;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// Only the low 8 bits survive, so -1 and 255 both go out as 0xFF.
		byteBuffer.put(value.byteValue());

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
