/*
 * Wraps a block of tuning bytes of any length in a perform-command message. The setter stores the
 * caller's array. toByteArray writes a big-endian 16-bit length followed by the bytes, then passes
 * that payload to MessageUtility.prepareMessage. DSPTuningMessageResult parses the same
 * length-prefixed layout.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DSPTuningMessageCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DSPTuningMessageCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DSP_TUNING_MESSAGE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private byte[] mData;

	public DSPTuningMessageCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Stores the reference, not a copy, so later changes to the array show up in the next
	 * toByteArray.
	 */
	public DSPTuningMessageCommand setData(byte[] data) {
		mData = data;

		return this;
	}

	public byte[] getData() {
		return mData;
	}



	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mData");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int bufferLength = 0;
		
		// 2-byte length prefix followed by the data bytes
		bufferLength += 2;

		// mData must be non-null; an empty array yields a 2-byte payload holding only a zero
		// prefix.
		bufferLength += mData.length;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// The cast keeps the low 16 bits of the length, so the array must hold fewer than 65536
		// bytes for the prefix to equal its size. A 3-byte array is prefixed 0x00 0x03.
		byteBuffer.putShort((short)mData.length);
		for(byte value : mData) {
			byteBuffer.put(value);
		}

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
