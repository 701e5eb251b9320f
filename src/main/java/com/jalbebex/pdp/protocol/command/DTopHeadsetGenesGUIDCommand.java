/*
 * Carries a GUID of any length to the device as a perform-command message. The setter keeps the
 * caller's array. toByteArray writes a big-endian 16-bit length and then each GUID byte, before
 * MessageUtility.prepareMessage adds the id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DTopHeadsetGenesGUIDCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetGenesGUIDCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.D_TOP_HEADSET_GENES_GUID;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private byte[] mGuid;

	public DTopHeadsetGenesGUIDCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Keeps the array reference without copying, so changes made to it before serialising are what
	 * gets sent.
	 */
	public DTopHeadsetGenesGUIDCommand setGuid(byte[] guid) {
		mGuid = guid;

		return this;
	}

	public byte[] getGuid() {
		return mGuid;
	}



	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mGuid");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int bufferLength = 0;
		
		// 2-byte length prefix followed by the GUID bytes
		bufferLength += 2;

		// Throws NullPointerException if no GUID was set.
		bufferLength += mGuid.length;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// ByteBuffer writes big-endian, so a 16-byte GUID gives prefix 0x00 0x10 and a payload of
		// 18 bytes.
		byteBuffer.putShort((short)mGuid.length);
		for(byte value : mGuid) {
			byteBuffer.put(value);
		}

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
