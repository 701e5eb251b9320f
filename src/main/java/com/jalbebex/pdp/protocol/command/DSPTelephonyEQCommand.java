/*
 * Builds a perform-command message that carries one telephony EQ index as a single byte. Callers
 * set the index through the chained setter. toByteArray then packs it into a one-byte payload and
 * hands it, with the message id, type and the route inherited from Command, to
 * MessageUtility.prepareMessage for framing.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DSPTelephonyEQCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DSPTelephonyEQCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DSP_TELEPHONY_EQ;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * Must be set before toByteArray, because unboxing a null value there throws
	 * NullPointerException.
	 */
	private Integer mTelephonyEQIndex;

	public DSPTelephonyEQCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DSPTelephonyEQCommand setTelephonyEQIndex(Integer telephonyeqindex) {
		mTelephonyEQIndex = telephonyeqindex;

		return this;
	}

	public Integer getTelephonyEQIndex() {
		return mTelephonyEQIndex;
	}



	/**
	 * Returns null rather than an empty set, so callers must allow for null.
	 */
	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mTelephonyEQIndex");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int elementCount = 1;
		
		int bufferLength = 0;
		
		
		bufferLength += elementCount;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// byteValue keeps only the low 8 bits, so an index of 300 is sent as 44.
		byteBuffer.put(mTelephonyEQIndex.byteValue());

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
