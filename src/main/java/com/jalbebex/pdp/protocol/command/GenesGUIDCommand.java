/*
 * Wraps a byte array as a length-prefixed payload. setGuid stores the array reference as given,
 * and toByteArray writes its length as a two-byte short followed by each byte. The result goes to
 * MessageUtility.prepareMessage with the fixed id, the perform-command type and the inherited
 * route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [This is genes GUID]
 * Type: PERFORM_COMMAND_TYPE
 */
public class GenesGUIDCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = GenesGUIDCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.GENES_GUID;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private byte[]	mGuid;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public GenesGUIDCommand setGuid(byte[] guid) {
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
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mGuid");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The size is the 2-byte length prefix plus one byte per element, so a 16-byte GUID gives
		// 18. A null mGuid throws NullPointerException here, and a length above 32767 wraps
		// negative in the short cast.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 2 + mGuid.length * 1);
		byteBuffer.putShort((short) mGuid.length);
		// Each byte widens to int and is cast back unchanged, so negative byte values are written
		// as they are.
		for (int byteItem : mGuid) {
			byteBuffer.put((byte) byteItem);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
