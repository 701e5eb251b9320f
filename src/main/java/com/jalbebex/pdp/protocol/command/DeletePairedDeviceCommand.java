/*
 * Sends a paired-device address as a length-prefixed payload in a perform-command message.
 * setBDAddress stores the caller's array. toByteArray writes a big-endian 16-bit length followed
 * by the address bytes, and MessageUtility.prepareMessage adds the message id, type and the route
 * inherited from Command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DeletePairedDeviceCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DeletePairedDeviceCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DELETE_PAIRED_DEVICE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private byte[] mBDAddress;

	public DeletePairedDeviceCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * The array is kept as given, without a copy, and its length sets the prefix written later.
	 */
	public DeletePairedDeviceCommand setBDAddress(byte[] bdaddress) {
		mBDAddress = bdaddress;

		return this;
	}

	public byte[] getBDAddress() {
		return mBDAddress;
	}



	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mBDAddress");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int bufferLength = 0;
		
		// 2-byte length prefix followed by the address bytes
		bufferLength += 2;

		bufferLength += mBDAddress.length;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// A 6-byte address gives prefix 0x00 0x06 and an 8-byte payload. A null address has
		// already thrown NullPointerException when its length was read.
		byteBuffer.putShort((short)mBDAddress.length);
		for(byte value : mBDAddress) {
			byteBuffer.put(value);
		}

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
