/*
 * Sends a perform-command message whose payload is a single codec byte. The codec is set through
 * the chained setter. toByteArray packs it into a one-byte buffer before
 * MessageUtility.prepareMessage frames it with the message id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DSPUpdateParametersCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DSPUpdateParametersCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DSP_UPDATE_PARAMETERS;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * Required by toByteArray; if it is left null, unboxing it there throws NullPointerException.
	 */
	private Integer mCodec;

	public DSPUpdateParametersCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DSPUpdateParametersCommand setCodec(Integer codec) {
		mCodec = codec;

		return this;
	}

	public Integer getCodec() {
		return mCodec;
	}



	/**
	 * Returns null rather than a set, so callers must allow for null.
	 */
	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mCodec");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int elementCount = 1;
		
		int bufferLength = 0;
		
		
		bufferLength += elementCount;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// Only the low 8 bits go out, so a codec of 257 is sent as 1.
		byteBuffer.put(mCodec.byteValue());

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
