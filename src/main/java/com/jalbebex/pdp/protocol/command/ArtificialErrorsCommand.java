/*
 * Requests an artificial error condition by serializing a single error-id byte as a
 * perform-command payload with the ARTIFICIAL_ERRORS id. The setter returns this so it can be
 * chained, and the id must be set before toByteArray. toByteArray hands the one-byte array to
 * MessageUtility.prepareMessage together with the message type and the route inherited from
 * Command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Creates an artificial error condition to facilitate end to end error handling
 * testing/verification.
 */
public class ArtificialErrorsCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = ArtificialErrorsCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.ARTIFICIAL_ERRORS;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * Each constant's value lies between 0 and 10 and so fits in the one payload byte.
	 */
	public enum ErrorId {

		ResetAllErrors(0),

		NoAck(1),

		Checksum_Incorrect(2),

		OnUpgrade_CRCError(3),

		OnUpgrade_BatteryLow(4),

		OnOpenFile_Failure(5),

		OnOpenFile_InUseByOther(6),

		Msg_LengthShort(7),

		Msg_LengthLong(8),

		Msg_Unexpected(9),

		SQIF_Locked(10);

		int value;

		private ErrorId(int value) {
			this.value = value;
		}

		/**
		 * Returns the value of the enum constant.
		 * 
		 * @return the integer identifier.
		 */
		public int getValue() {
			return value;
		}
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	private Integer mErrorId;

	public ArtificialErrorsCommand setErrorId(Integer errorId) {
		this.mErrorId = errorId;
		return this;
	}

	public Integer getErrorId() {
		return mErrorId;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> args = new ArrayList<>();
		args.add("mErrorId");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = Byte.SIZE / 8;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size);

		// The buffer holds exactly one byte because Byte.SIZE / 8 is 1. byteValue drops all but
		// the low 8 bits, and unboxing a null id throws NullPointerException.
		data.put(mErrorId.byteValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}
