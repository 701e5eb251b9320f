/*
 * Sends a build code of any length as a length-prefixed payload. setBuildCode stores the caller's
 * array. toByteArray writes a big-endian 16-bit count followed by the code bytes, then lets
 * MessageUtility.prepareMessage wrap the payload with the message id, type and the route inherited
 * from Command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DTopHeadsetTattooBuildCodeCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetTattooBuildCodeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.D_TOP_HEADSET_TATTOO_BUILD_CODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private byte[] mBuildCode;

	public DTopHeadsetTattooBuildCodeCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * The array is stored as given, so changes to it after this call alter what toByteArray sends.
	 */
	public DTopHeadsetTattooBuildCodeCommand setBuildCode(byte[] buildcode) {
		mBuildCode = buildcode;

		return this;
	}

	public byte[] getBuildCode() {
		return mBuildCode;
	}



	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mBuildCode");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int bufferLength = 0;
		
		// 2-byte length prefix followed by the build code bytes
		bufferLength += 2;

		// A null build code makes this line throw NullPointerException. An empty one gives a
		// two-byte payload holding only a zero prefix.
		bufferLength += mBuildCode.length;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// The length is narrowed to a short, so it equals the array size only below 65536 bytes. A
		// 4-byte code is prefixed 0x00 0x04.
		byteBuffer.putShort((short)mBuildCode.length);
		for(byte value : mBuildCode) {
			byteBuffer.put(value);
		}

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
