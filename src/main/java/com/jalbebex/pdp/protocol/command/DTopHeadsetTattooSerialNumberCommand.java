/*
 * Sends a serial number of any length as a perform-command message. The setter keeps the array and
 * returns the command for chaining. toByteArray writes a big-endian 16-bit length and the serial
 * bytes, and MessageUtility.prepareMessage frames that payload with the message id, type and
 * inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DTopHeadsetTattooSerialNumberCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetTattooSerialNumberCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.D_TOP_HEADSET_TATTOO_SERIAL_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private byte[] mSerialNumber;

	public DTopHeadsetTattooSerialNumberCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DTopHeadsetTattooSerialNumberCommand setSerialNumber(byte[] serialNumber) {
		mSerialNumber = serialNumber;

		return this;
	}

	public byte[] getSerialNumber() {
		return mSerialNumber;
	}



	/**
	 * Returns null instead of a set, so code reading required fields must handle null.
	 */
	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mSerialNumber");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int bufferLength = 0;
		
		// 2-byte length prefix followed by the serial number bytes
		bufferLength += 2;

		// mSerialNumber must be set first, or this line throws NullPointerException.
		bufferLength += mSerialNumber.length;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// A 10-byte serial gets the prefix 0x00 0x0A and a 12-byte payload. Lengths of 65536 or
		// more do not fit the 16-bit prefix.
		byteBuffer.putShort((short)mSerialNumber.length);
		for(byte value : mSerialNumber) {
			byteBuffer.put(value);
		}

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
