/*
 * Decodes a tuning-message reply into a byte array. The two-argument constructor passes the id to
 * CommandResult and parses at once. The no-argument form starts with id -1 and no data until
 * setData or parse is called. parse skips the header, reads a big-endian unsigned 16-bit length,
 * then copies that many bytes.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DSPTuningMessageResult extends CommandResult {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DSPTuningMessageCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DSP_TUNING_MESSAGE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private byte[] mData;

	public DSPTuningMessageResult(int rId, byte[] data) {
		super(rId);

		parse(data);
	}

	public DSPTuningMessageResult() {
		super(-1);
	}

	public DSPTuningMessageResult setData(byte[] data) {
		mData = data;

		return this;
	}

	public byte[] getData() {
		return mData;
	}



	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	@Override
	public void parse(byte[] data) {
		// payload starts after the 8-byte message header
		data = Arrays.copyOfRange(data, 8, data.length);
		ByteBuffer buffer = ByteBuffer.wrap(data);
		
		int tempdatalength = 0;
		
		// Masking with 0xFF treats each byte as unsigned, so bytes 0x01 0x02 give length 258
		// rather than a negative number.
		tempdatalength = (buffer.get() & 0xFF) << 8;
		tempdatalength = tempdatalength | (buffer.get() & 0xFF);
		mData = new byte[tempdatalength];
		// If fewer bytes follow than the length says, buffer.get throws BufferUnderflowException.
		for(int index = 0; index < mData.length; index++) {
			mData[index] = buffer.get();
		}
		
	}
}
