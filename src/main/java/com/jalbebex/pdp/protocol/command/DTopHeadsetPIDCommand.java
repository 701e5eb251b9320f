/*
 * Sends a product id to the device as a fixed two-byte payload. The setter stores the id.
 * toByteArray writes it as a big-endian short before MessageUtility.prepareMessage frames it with
 * the message id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DTopHeadsetPIDCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetPIDCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.D_TOP_HEADSET_PID;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private Integer mPid;

	public DTopHeadsetPIDCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DTopHeadsetPIDCommand setPid(Integer pid) {
		mPid = pid;

		return this;
	}

	public Integer getPid() {
		return mPid;
	}



	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mPid");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		// Two bytes, because the id is written as a short rather than a single byte.
		int elementCount = 2;
		
		int bufferLength = 0;
		
		
		bufferLength += elementCount;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// shortValue keeps the low 16 bits in big-endian order, so 0x1234 is sent as 0x12 then
		// 0x34, and 0x12345 as 0x23 0x45. A null id throws NullPointerException.
		byteBuffer.putShort(mPid.shortValue());

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
